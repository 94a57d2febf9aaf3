package unnamed;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Entry, key and value views over a map reached through the abstract methods. The views read and
 * write through to the map; each is made on first use and then shared.
 */
abstract class MapCollections {
    private EntrySet entrySet;
    private KeySet keySet;
    private Values values;

    protected abstract int size();

    protected abstract Object getEntryPart(int index, int part);

    protected abstract int indexOfKey(Object key);

    protected abstract int indexOfValue(Object value);

    protected abstract Map getMap();

    protected abstract void clearMap();

    protected abstract void put(Object key, Object value);

    protected abstract void removeAt(int index);

    protected abstract Object setValueAt(int index, Object value);

    /**
     * Removes every key in collection from map and tells whether the map changed.
     */
    static boolean removeAllHelper(Map map, Collection collection) {
        int oldSize = map.size();
        for (Object key : collection) {
            map.remove(key);
        }
        return oldSize != map.size();
    }

    Set getEntrySet() {
        if (this.entrySet == null) {
            this.entrySet = new EntrySet();
        }
        return this.entrySet;
    }

    Set getKeySet() {
        if (this.keySet == null) {
            this.keySet = new KeySet();
        }
        return this.keySet;
    }

    Collection getValues() {
        if (this.values == null) {
            this.values = new Values();
        }
        return this.values;
    }

    /**
     * Walks the entries by index; remove takes out the entry last returned.
     */
    abstract class IndexIterator implements Iterator {
        int index;
        boolean canRemove;

        abstract Object element(int index);

        @Override
        public boolean hasNext() {
            return this.index < size();
        }

        @Override
        public Object next() {
            if (!this.hasNext()) {
                throw new NoSuchElementException();
            }
            this.canRemove = true;
            return this.element(this.index++);
        }

        @Override
        public void remove() {
            if (!this.canRemove) {
                throw new IllegalStateException();
            }
            removeAt(--this.index);
            this.canRemove = false;
        }
    }

    final class EntrySet extends AbstractSet {
        @Override
        public Iterator iterator() {
            return new IndexIterator() {
                @Override
                Object element(final int index) {
                    // setValue writes the new value into the map as well as into this entry.
                    return new AbstractMap.SimpleEntry(getEntryPart(index, 0),
                            getEntryPart(index, 1)) {
                        @Override
                        public Object setValue(Object value) {
                            super.setValue(value);
                            return setValueAt(index, value);
                        }
                    };
                }
            };
        }

        @Override
        public int size() {
            return MapCollections.this.size();
        }

        @Override
        public boolean add(Object object) {
            Map.Entry entry = (Map.Entry)object;
            int index = indexOfKey(entry.getKey());
            if (index >= 0 && ObjectUtils.equal(getEntryPart(index, 1), entry.getValue())) {
                return false;
            }
            put(entry.getKey(), entry.getValue());
            return true;
        }

        @Override
        public void clear() {
            clearMap();
        }
    }

    final class KeySet extends AbstractSet {
        @Override
        public Iterator iterator() {
            return new IndexIterator() {
                @Override
                Object element(int index) {
                    return getEntryPart(index, 0);
                }
            };
        }

        @Override
        public int size() {
            return MapCollections.this.size();
        }

        @Override
        public boolean contains(Object object) {
            return indexOfKey(object) >= 0;
        }

        @Override
        public boolean remove(Object object) {
            int index = indexOfKey(object);
            if (index < 0) {
                return false;
            }
            removeAt(index);
            return true;
        }

        @Override
        public boolean removeAll(Collection collection) {
            return removeAllHelper(getMap(), collection);
        }

        @Override
        public void clear() {
            clearMap();
        }
    }

    final class Values extends AbstractCollection {
        @Override
        public Iterator iterator() {
            return new IndexIterator() {
                @Override
                Object element(int index) {
                    return getEntryPart(index, 1);
                }
            };
        }

        @Override
        public int size() {
            return MapCollections.this.size();
        }

        @Override
        public boolean contains(Object object) {
            return indexOfValue(object) >= 0;
        }

        @Override
        public boolean remove(Object object) {
            int index = indexOfValue(object);
            if (index < 0) {
                return false;
            }
            removeAt(index);
            return true;
        }

        @Override
        public void clear() {
            clearMap();
        }
    }
}
