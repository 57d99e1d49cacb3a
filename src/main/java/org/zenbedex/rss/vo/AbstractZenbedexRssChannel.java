package org.zenbedex.rss.vo;

import blanco.gettersetter.BlancoGetterSetter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.zenbedex.rss.ZenbedexRssConstants;

/**
 * チャンネルのオブジェクト
 */
public abstract class AbstractZenbedexRssChannel {
	/**
	 * チャンネルタイトル。必須。
	 */
	@BlancoGetterSetter
	protected String title;
	
	/**
	 * チャンネルリンク。必須。
	 */
	@BlancoGetterSetter
	protected String link;
	
	/**
	 * チャンネル説明文。必須。
	 */
	@BlancoGetterSetter
	protected String description;
	
	/**
	 * チャンネル言語。
	 */
	@BlancoGetterSetter
	protected String language;
	
	/**
	 * 著作権。
	 */
	@BlancoGetterSetter
	protected String copyright;
	
	/**
	 * 編集者指名。
	 */
	@BlancoGetterSetter
	protected String managingEditor;
	
	/**
	 * Webマスタ。
	 */
	@BlancoGetterSetter
	protected String webMaster;
	
	/**
	 * pubDate。
	 */
	@BlancoGetterSetter
	protected Date pubDate;
	
	/**
	 * lastBuildDate。
	 */
	@BlancoGetterSetter
	protected Date lastBuildDate;

	/**
	 * categoryリスト。
	 */
	@BlancoGetterSetter(setter = false)
	protected List<ZenbedexRssCategory> categoryList = new ArrayList<ZenbedexRssCategory>();
	
	/**
	 * 生成ツール名。
	 */
	@BlancoGetterSetter
	protected String generator = "Zenbedex RSS Library (" + ZenbedexRssConstants.VERSION + ")";
	
	/**
	 * ドキュメント保存先。
	 */
	@BlancoGetterSetter
	protected String docs = "http://blogs.law.harvard.edu/tech/rss";
	
	/**
	 * チャンネルにCloudを指定する場合。
	 */
	@BlancoGetterSetter
	protected ZenbedexRssCloud cloud;
	
	/**
	 * TTLをあらわす。指定場合あり。
	 */
	@BlancoGetterSetter
	protected String ttl;

	/**
	 * チャンネルにImageを指定する場合。
	 */
	@BlancoGetterSetter
	protected ZenbedexRssImage image;
}
