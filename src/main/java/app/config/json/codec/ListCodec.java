/*
 * Builds array codecs for ObjectList from an element codec and keeps them in a static cache keyed
 * by that element codec. Reading decodes each array child in order through readNullable, and
 * writing appends one unnamed child per element.
 */
package app.config.json.codec;

import app.config.json.JsonCodec;
import app.config.json.NullableJsonCodec;
import com.badlogic.gdx.utils.JsonValue;
import util.collect.LookupMap;
import util.collect.ObjectList;

public abstract class ListCodec<T> extends ValueCodec<ObjectList<T>> {

	public static final LookupMap<JsonCodec, ListCodec> cache = new LookupMap<JsonCodec, ListCodec>();

	// One list codec is created and cached per element codec
	public static final <T> ListCodec<T> listOf(NullableJsonCodec<T> codec) {
		// Checked first so repeated calls reuse the stored codec instead of building another.
		if (cache.containsKey(codec))
			return cache.getValue(codec);
		else {
			cache.putValue(codec, new ListCodec<T>() {

				@Override
				public ObjectList<T> readValue(JsonValue jc) {
					ObjectList<T> result = new ObjectList<>();
					// An empty array yields an empty list, not null.
					for (JsonValue j : jc) {
						result.add(codec.readNullable(j));
					}
					return result;
				}

				@Override
				public void writeValue(JsonValue jc, ObjectList<T> value) {
					// A null list adds no children and leaves jc unchanged.
					if (value != null)
						for (T t : value) {
							jc.addChild(codec.toNamedValue(null, t));
						}
				}

			});
			return cache.getValue(codec);
		}
	}

	public ListCodec() {
		super(JsonValue.ValueType.array);
	}

}
