/*
 * Two-way mapping between Priority constants and their int codes. The static initializer fills
 * valueByPriority first and then builds priorityByValue from it, so both directions always agree.
 * Lookups of an unmapped value or priority throw instead of returning a default.
 */
package job.priority;

import android.util.SparseArray;

import format.Messages;

import java.util.HashMap;

import transport.Priority;

public final class PriorityMapping {
	public static final SparseArray<Priority> priorityByValue = new SparseArray<>();
	public static final HashMap<Priority, Integer> valueByPriority;

	/**
	 * Example: fromValue(2) returns HIGHEST, while fromValue(5) has no entry and throws
	 * IllegalArgumentException.
	 */
	public static Priority fromValue(int i) {
		Priority priority = priorityByValue.get(i);
		if (priority != null) {
			return priority;
		}
		throw new IllegalArgumentException(Messages.withNumber("Unknown Priority for value ", i));
	}

	/**
	 * Example: toValue(VERY_LOW) returns 1. A null or unlisted priority finds no entry and throws
	 * IllegalStateException.
	 */
	public static int toValue(Priority priority) {
		Integer num = valueByPriority.get(priority);
		if (num != null) {
			return num;
		}
		throw new IllegalStateException("PriorityMapping is missing known Priority value ".concat(String.valueOf(priority)));
	}

	static {
		HashMap<Priority, Integer> hashMap = new HashMap<>();
		valueByPriority = hashMap;
		hashMap.put(Priority.DEFAULT, 0);
		valueByPriority.put(Priority.VERY_LOW, 1);
		valueByPriority.put(Priority.HIGHEST, 2);
		// reverse lookup from the numeric value back to the priority
		for (Priority key : valueByPriority.keySet()) {
			// SparseArray.append falls back to an ordinary insert when keys arrive out of order,
			// so HashMap iteration order does not affect the result.
			priorityByValue.append(valueByPriority.get(key).intValue(), key);
		}
	}
}
