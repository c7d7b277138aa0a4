/*
 * Caches vector images keyed by theme plus resource id. The map holds each entry only through a
 * WeakReference, so a cached image can be garbage-collected while its key stays in the map. Every
 * lookup therefore has to treat a present but cleared reference as a miss.
 */
package app.cache;

import android.content.res.Resources;

import kotlin.jvm.internal.Intrinsics;

import graphics.VectorImage;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import strings.BuilderStrings;

public final class DrawableCache {
	/**
	 * Values are weak, so a WeakReference whose get() returns null can remain here after its entry
	 * is collected.
	 */
	public final HashMap<Key, WeakReference<ImageVectorEntry>> cache = new HashMap<>();

	/**
	 * Map key. equals and hashCode both use theme and id, so two keys for the same id under
	 * different themes occupy separate slots.
	 */
	public static final class Key {
		public final Resources.Theme theme;
		public final int id;

		public Key(int i, Resources.Theme theme) {
			this.theme = theme;
			this.id = i;
		}

		@Override
		public final boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (!(obj instanceof Key)) {
				return false;
			}
			Key key = (Key) obj;
			// Intrinsics.areEqual gives null-aware equality on the theme, and the id is compared
			// by value.
			return Intrinsics.areEqual(this.theme, key.theme) && this.id == key.id;
		}

		@Override
		public final int hashCode() {
			// Combines the two fields. For example, a theme hash of 10 and id 5 give 10*31+5 =
			// 315.
			return (this.theme.hashCode() * 31) + this.id;
		}

		@Override
		public final String toString() {
			StringBuilder s = new StringBuilder();
			s.append("Key(theme=");
			s.append(this.theme);
			s.append(", id=");
			return BuilderStrings.finish(s, this.id, ')');
		}
	}

	/**
	 * Cached value: the image together with an int flag word stored beside it.
	 */
	public static final class ImageVectorEntry {
		public final VectorImage imageVector;
		/**
		 * Takes part in equality and hashing together with the image.
		 */
		public final int configFlags;

		public ImageVectorEntry(VectorImage imageVector, int i) {
			this.imageVector = imageVector;
			this.configFlags = i;
		}

		@Override
		public final boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (!(obj instanceof ImageVectorEntry)) {
				return false;
			}
			ImageVectorEntry imageVectorEntry = (ImageVectorEntry) obj;
			return Intrinsics.areEqual(this.imageVector, imageVectorEntry.imageVector) && this.configFlags == imageVectorEntry.configFlags;
		}

		@Override
		public final int hashCode() {
			// Same 31-multiplier scheme as Key: image hash 2 and flags 3 give 65.
			return (this.imageVector.hashCode() * 31) + this.configFlags;
		}

		@Override
		public final String toString() {
			StringBuilder s = new StringBuilder();
			s.append("ImageVectorEntry(imageVector=");
			s.append(this.imageVector);
			s.append(", configFlags=");
			return BuilderStrings.finish(s, this.configFlags, ')');
		}
	}
}
