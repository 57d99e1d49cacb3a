package org.zenbedex.rss.vo;

import blanco.gettersetter.BlancoGetterSetter;

/**
 * チャンネルにRssCloudを指定したとき用。
 */
public abstract class AbstractZenbedexRssCloud {
	/**
	 * ドメイン
	 */
	@BlancoGetterSetter
	protected String domain;
	
	/**
	 * ポート番号
	 */
	@BlancoGetterSetter
	protected String port;
	
	/**
	 * path。
	 */
	@BlancoGetterSetter
	protected String path;
	
	/**
	 * RPC呼び出し方法
	 */
	@BlancoGetterSetter
	protected String registerProcedure;
	
	/**
	 * 通信プロトコル。
	 * 基本的にsoapやらxml-rpcなどでしてするものらしい。
	 */
	@BlancoGetterSetter
	protected String protocol = "soap";
}
