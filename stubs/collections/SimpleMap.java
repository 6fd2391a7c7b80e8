package collections;

import androidx.collection.SimpleArrayMap;

/** androidx.collection.SimpleArrayMap under its readable name. */
public class SimpleMap extends SimpleArrayMap {
}
