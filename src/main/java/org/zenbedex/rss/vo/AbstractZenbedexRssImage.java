package org.zenbedex.rss.vo;

import blanco.gettersetter.BlancoGetterSetter;

/**
 * 画像のタグ用情報。
 */
public abstract class AbstractZenbedexRssImage {
	/**
	 * URL。
	 */
	@BlancoGetterSetter
	protected String url;
	
	/**
	 * title。
	 */
	@BlancoGetterSetter
	protected String title;
	
	/**
	 * link。
	 */
	@BlancoGetterSetter
	protected String link;
	
	/**
	 * description。
	 */
	@BlancoGetterSetter
	protected String description;
	
	/**
	 * width。
	 */
	@BlancoGetterSetter
	protected String width;
	
	/**
	 * height。
	 */
	@BlancoGetterSetter
	protected String height;
}
