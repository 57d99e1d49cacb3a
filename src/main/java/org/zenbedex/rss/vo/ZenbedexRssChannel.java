/*
 * Holds a channel's metadata in inherited fields: text values, publication and last-build dates as
 * Date, a category list, and nested cloud and image objects. The accessors store and return
 * references as given, without copying or checks. The parser fills a channel, and FeedToRss2
 * copies one into another field by field.
 */
package org.zenbedex.rss.vo;

import blanco.fw.BlancoGeneratedBy;

import java.util.Date;
import java.util.List;

/**
 * チャンネルのオブジェクト
 */
@BlancoGeneratedBy(name="Blanco2g")
public class ZenbedexRssChannel extends AbstractZenbedexRssChannel {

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

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getCopyright() {
		return copyright;
	}

	public void setCopyright(String copyright) {
		this.copyright = copyright;
	}

	public String getManagingEditor() {
		return managingEditor;
	}

	public void setManagingEditor(String managingEditor) {
		this.managingEditor = managingEditor;
	}

	public String getWebMaster() {
		return webMaster;
	}

	public void setWebMaster(String webMaster) {
		this.webMaster = webMaster;
	}

	/**
	 * Dates are held as Date, not text, so callers compare instants. The stored object itself is
	 * returned, so changing it changes the channel.
	 */
	public Date getPubDate() {
		return pubDate;
	}

	public void setPubDate(Date pubDate) {
		this.pubDate = pubDate;
	}

	public Date getLastBuildDate() {
		return lastBuildDate;
	}

	public void setLastBuildDate(Date lastBuildDate) {
		this.lastBuildDate = lastBuildDate;
	}

	/**
	 * There is no setter: callers change the returned list in place, as FeedToRss2 does with
	 * addAll.
	 */
	public List<ZenbedexRssCategory> getCategoryList() {
		return categoryList;
	}

	public String getGenerator() {
		return generator;
	}

	public void setGenerator(String generator) {
		this.generator = generator;
	}

	public String getDocs() {
		return docs;
	}

	public void setDocs(String docs) {
		this.docs = docs;
	}

	/**
	 * The stored reference is returned, so after FeedToRss2's setCloud two channels share one
	 * cloud object; the same holds for the image.
	 */
	public ZenbedexRssCloud getCloud() {
		return cloud;
	}

	public void setCloud(ZenbedexRssCloud cloud) {
		this.cloud = cloud;
	}

	/**
	 * TTL is kept as raw text such as "60" and is not parsed to a number.
	 */
	public String getTtl() {
		return ttl;
	}

	public void setTtl(String ttl) {
		this.ttl = ttl;
	}

	public ZenbedexRssImage getImage() {
		return image;
	}

	public void setImage(ZenbedexRssImage image) {
		this.image = image;
	}
}
