package org.zenbedex.rss.vo;

import blanco.gettersetter.BlancoGetterSetter;

/**
 * RssのCategoryごと
 */
public abstract class AbstractZenbedexRssCategory {
	/**
	 * RSSのcategoryのdomain属性
	 */
	@BlancoGetterSetter
	protected String domain;
	
	/**
	 * categoryの文字列
	 */
	@BlancoGetterSetter
	protected String characters;
}
