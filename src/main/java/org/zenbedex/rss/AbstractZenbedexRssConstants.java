package org.zenbedex.rss;

import blanco.constants.BlancoConstantsVersion;

/**
 * 定数を定義します。
 */
@BlancoConstantsVersion(prefix = "0.0.4-")
public abstract class AbstractZenbedexRssConstants {
}
