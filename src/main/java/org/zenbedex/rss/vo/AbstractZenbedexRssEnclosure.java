package org.zenbedex.rss.vo;

import blanco.gettersetter.BlancoGetterSetter;

/**
 * RSS上に出力するエンクロージャー
 */
public abstract class AbstractZenbedexRssEnclosure {
	/**
	 * エンクロージャーのURL。
	 */
	@BlancoGetterSetter
	protected String url;
	
	/**
	 * Enclosure@lengthのこと。
	 */
	@BlancoGetterSetter
	protected String length;
	
	/**
	 * Enclosure@typeのこと。
	 */
	@BlancoGetterSetter
	protected String type;
}
