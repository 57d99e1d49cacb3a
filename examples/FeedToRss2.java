/*
 * Converts a feed read from standard input into RSS 2.0 on standard output in two passes. First a
 * parser subclass copies the channel's fields into the channel held by a fresh ZenbedexRss and
 * buffers every item in a list. Then a serializer subclass writes that ZenbedexRss and replays the
 * buffered items from its processItems hook. The parse must finish before serialize starts,
 * because processItems sees only the items gathered so far.
 */
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.zenbedex.rss.ZenbedexRssParser;
import org.zenbedex.rss.ZenbedexRssSerializer;
import org.zenbedex.rss.vo.ZenbedexRss;
import org.zenbedex.rss.vo.ZenbedexRssChannel;
import org.zenbedex.rss.vo.ZenbedexRssItem;

/**
 * Reads an RSS 1.0 or 2.0 feed from standard input and writes it to standard output as RSS 2.0.
 */
public class FeedToRss2 {
    public static void main(String[] args) throws IOException {
        final ZenbedexRss rss = new ZenbedexRss();
        final List<ZenbedexRssItem> items = new ArrayList<ZenbedexRssItem>();
        new ZenbedexRssParser() {
            @Override
            protected void processChannel(ZenbedexRssChannel channel) {
                // Fields are copied into the channel object that rss already holds; nothing calls
                // a setter on rss. Categories are appended with addAll while the other fields are
                // overwritten, so a second processChannel call would merge categories but keep
                // only the last values.
                ZenbedexRssChannel target = rss.getChannel();
                target.setTitle(channel.getTitle());
                target.setLink(channel.getLink());
                target.setDescription(channel.getDescription());
                target.setLanguage(channel.getLanguage());
                target.setCopyright(channel.getCopyright());
                target.setManagingEditor(channel.getManagingEditor());
                target.setWebMaster(channel.getWebMaster());
                target.setPubDate(channel.getPubDate());
                target.setLastBuildDate(channel.getLastBuildDate());
                target.getCategoryList().addAll(channel.getCategoryList());
                target.setGenerator(channel.getGenerator());
                target.setDocs(channel.getDocs());
                target.setCloud(channel.getCloud());
                target.setTtl(channel.getTtl());
                target.setImage(channel.getImage());
            }

            @Override
            protected void processItem(ZenbedexRssItem item) {
                // Items are kept in memory in arrival order, so the whole feed is buffered before
                // any output is written.
                items.add(item);
            }
        }.parse(System.in);
        new ZenbedexRssSerializer() {
            @Override
            protected void processItems() throws IOException {
                // Items are written in the same order the parser delivered them.
                for (ZenbedexRssItem item : items) {
                    serializeItem(item);
                }
            }
        }.serialize(rss, System.out);
    }
}
