/*
 * Adds the java.util.Map interface to ArrayMapBase and reuses its storage and single-entry
 * operations. The key, value and entry views all come from one ArrayMapCollections, which is
 * created on first use and kept.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ArrayMap extends ArrayMapBase implements Map {
    MapCollections collections;

    private MapCollections getCollections() {
        if(this.collections == null) {
            this.collections = new ArrayMapCollections(this);
        }

        return this.collections;
    }

    public boolean removeAll(Collection collection) {
        return MapCollections.removeAllHelper(this, collection);
    }

    public Set entrySet() {
        return this.getCollections().getEntrySet();
    }

    public Set keySet() {
        return this.getCollections().getKeySet();
    }

    public void putAll(Map map) {
        // Capacity grows once, for the case where no key is already present. For example, size 3
        // plus 4 incoming entries reserves room for 7, even if some keys already exist.
        this.ensureCapacity(this.size + map.size());
        Iterator iterator = map.entrySet().iterator();

        while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            this.put(entry.getKey(), entry.getValue());
        }

    }

    public Collection values() {
        return this.getCollections().getValues();
    }
}
