package org.zenbedex.rss.vo;

import blanco.gettersetter.BlancoGetterSetter;

/**
 * Attributeに関する情報を入れる
 */
public abstract class AbstractZenbedexRssAttribute {
	/**
	 * uri名
	 */
	@BlancoGetterSetter
	protected String uri;

	/**
	 * localName
	 */
	@BlancoGetterSetter
	protected String localName;

	/**
	 * QName
	 */
	@BlancoGetterSetter
	protected String QName;
	
	/**
	 * Attributesのtype属性
	 */
	@BlancoGetterSetter
	protected String type;

	/**
	 * 値(文字列で全部持つ)
	 */
	@BlancoGetterSetter
	protected String value;
}
