/*
 * Writes whitespace and text as SAX character events into a TransformerHandler. This lets
 * serializer output get newlines and two-space indentation per depth level, while escaping stays
 * with the transformer.
 */
package org.zenbedex.rss.util;

import javax.xml.transform.sax.TransformerHandler;

import org.xml.sax.SAXException;

/**
 * シリアライザがTransformerHandlerへ文字を書くためのユーティリティです。
 */
public class ZenbedexRssSerializerUtil {
    /**
     * 深さ1段あたりのインデントです。
     */
    private static final String INDENT_UNIT = "  ";

    /**
     * 改行を出力します。
     */
    public static void newLine(TransformerHandler saxHandler) throws SAXException {
        writeCharacters("\n", saxHandler);
    }

    /**
     * 深さの分だけインデントを出力します。
     */
    public static void indent(int depth, TransformerHandler saxHandler) throws SAXException {
        // A depth of zero or less writes nothing; depth 3 writes six spaces as three separate
        // character events.
        for (int index = 0; index < depth; index++) {
            writeCharacters(INDENT_UNIT, saxHandler);
        }
    }

    /**
     * 文字列を文字データとして出力します。エスケープはTransformerが行います。nullなら何も出力しません。
     */
    public static void writeCharacters(String value, TransformerHandler saxHandler)
            throws SAXException {
        if (value != null) {
            saxHandler.characters(value.toCharArray(), 0, value.length());
        }
    }
}
