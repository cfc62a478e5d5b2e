/*
 * Orders `Map.Entry` objects by their String keys in natural lexicographic order; entries with
 * non-String keys throw `ClassCastException`.
 */
package offerwall.sdk.core.internal.util;

import java.util.Comparator;
import java.util.Map;

/**
 * @Description: 用 Entry.key 对字典元素排序
 */
public class EntryKeyComparator implements Comparator
{
    @Override
    public int compare(Object o1, Object o2)
    {
        Map.Entry entry1 = (Map.Entry) o1;
        Map.Entry entry2 = (Map.Entry) o2;
        String key1 = (String) entry1.getKey();
        String key2 = (String) entry2.getKey();

        return key1.compareTo(key2);
    }
}
