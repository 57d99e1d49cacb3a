package org.zenbedex.rss.vo;

import blanco.gettersetter.BlancoGetterSetter;

/**
 * RSS 2.0準拠 ルートオブジェクト
 */
public abstract class AbstractZenbedexRss {
	/**
	 * 出力するバージョン。初期値は2.0。
	 */
	@BlancoGetterSetter
	protected String version = "2.0";
	
	/**
	 * チャンネルオブジェクト。必須。
	 * setterは生成しないのでこれだけは後で変更ができなくなる
	 */
	@BlancoGetterSetter(setter = false)
	protected ZenbedexRssChannel channel = new ZenbedexRssChannel();
}
