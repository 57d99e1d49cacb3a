/*
 * Records what ZenbedexRssParser hands to its two hooks in one list, so tests can check both the
 * content and the channel-before-item order by index. collect runs a whole parse before returning,
 * and resource loads a file from the classpath root.
 */
package org.zenbedex.rss;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.zenbedex.rss.vo.ZenbedexRssChannel;
import org.zenbedex.rss.vo.ZenbedexRssItem;

/**
 * Test parser that keeps every channel and item it is handed, in the order of the calls.
 */
class CollectingParser extends ZenbedexRssParser {
    final List<Object> calls = new ArrayList<Object>();

    @Override
    protected void processChannel(ZenbedexRssChannel channel) throws IOException {
        calls.add(channel);
    }

    @Override
    protected void processItem(ZenbedexRssItem item) throws IOException {
        calls.add(item);
    }

    static CollectingParser collect(InputStream in) throws IOException {
        CollectingParser parser = new CollectingParser();
        parser.parse(in);
        return parser;
    }

    static InputStream resource(String name) {
        // The leading slash makes the name absolute, so it resolves from the classpath root rather
        // than this package; a missing file gives null.
        return CollectingParser.class.getResourceAsStream("/" + name);
    }
}
