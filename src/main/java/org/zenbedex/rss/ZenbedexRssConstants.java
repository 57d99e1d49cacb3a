/*
 * Exposes a fixed version string as a public constant and through a static getter, with no state
 * or other logic.
 */
package org.zenbedex.rss;

import blanco.fw.BlancoGeneratedBy;

/**
 * 定数を定義します。
 */
@BlancoGeneratedBy(name = "Blanco2g")
public class ZenbedexRssConstants extends AbstractZenbedexRssConstants {
    /** Versionです。 */
    public static final String VERSION = "0.0.4-201211152025";

    /**
     * Versionを返します。
     * 
     * @return version.
     */
    public static String getVersion() {
        return VERSION;
    }

}
