package org.zenbedex.rss.vo;

import blanco.gettersetter.BlancoGetterSetter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * RSSチャンネル内、アイテムのためのオブジェクト
 */
public abstract class AbstractZenbedexRssItem {
	/**
	 * アイテムタイトル
	 */
	@BlancoGetterSetter
	protected String title;
	
	/**
	 * アイテムリンク
	 */
	@BlancoGetterSetter
	protected String link;
	
	/**
	 * 概要
	 */
	@BlancoGetterSetter
	protected String description;
	
	/**
	 * 著者
	 */
	@BlancoGetterSetter
	protected String author;
	
	/**
	 * RSSのcategoryリスト
	 */
	@BlancoGetterSetter(setter = false)
	protected List<ZenbedexRssCategory> categoryList = new ArrayList<ZenbedexRssCategory>();
	
	/**
	 * コメント
	 */
	@BlancoGetterSetter
	protected String comments;
	
	/**
	 * エンクロージャ
	 */
	@BlancoGetterSetter
	protected ZenbedexRssEnclosure enclosure;
	
	/**
	 * GUID
	 */
	@BlancoGetterSetter
	protected String guid;
	
	/**
	 * 発行日
	 */
	@BlancoGetterSetter
	protected Date pubDate;
	
	/**
	 * ソース
	 */
	@BlancoGetterSetter
	protected ZenbedexRssSource source;
}
