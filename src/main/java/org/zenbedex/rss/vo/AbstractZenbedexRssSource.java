package org.zenbedex.rss.vo;

import blanco.gettersetter.BlancoGetterSetter;

/**
 * Itemにつけるソース情報
 */
public abstract class AbstractZenbedexRssSource {
	/**
	 * ソース設定URL
	 */
	@BlancoGetterSetter
	protected String url;
	
	/**
	 * ソース名。
	 */
	@BlancoGetterSetter
	protected String characters;
}
