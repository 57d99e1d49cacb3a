/*
 * Holds one feed item: title, link, description, author, comments and guid as text, a publication
 * Date, a category list, and nested enclosure and source objects. The tests receive each filled
 * item through processItem. FeedToRss2 keeps the item object itself, so changes to it before
 * serializing would appear in the output.
 */
package org.zenbedex.rss.vo;

import blanco.fw.BlancoGeneratedBy;

import java.util.Date;
import java.util.List;

/**
 * RSSチャンネル内、アイテムのためのオブジェクト
 */
@BlancoGeneratedBy(name="Blanco2g")
public class ZenbedexRssItem extends AbstractZenbedexRssItem {

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	/**
	 * There is no setter; categories are added to this list in place.
	 */
	public List<ZenbedexRssCategory> getCategoryList() {
		return categoryList;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public ZenbedexRssEnclosure getEnclosure() {
		return enclosure;
	}

	public void setEnclosure(ZenbedexRssEnclosure enclosure) {
		this.enclosure = enclosure;
	}

	public String getGuid() {
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public Date getPubDate() {
		return pubDate;
	}

	public void setPubDate(Date pubDate) {
		this.pubDate = pubDate;
	}

	public ZenbedexRssSource getSource() {
		return source;
	}

	public void setSource(ZenbedexRssSource source) {
		this.source = source;
	}
}
