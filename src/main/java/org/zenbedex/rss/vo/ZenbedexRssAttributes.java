/*
 * Hands out the inherited attribute list itself, so callers add or remove entries on it directly.
 */
package org.zenbedex.rss.vo;

import blanco.fw.BlancoGeneratedBy;

import java.util.List;

/**
 * AttributeListを保持する
 */
@BlancoGeneratedBy(name="Blanco2g")
public class ZenbedexRssAttributes extends AbstractZenbedexRssAttributes	{

	public List<ZenbedexRssAttribute> getAttrList() {
		return attrList;
	}
}
