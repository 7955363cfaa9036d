/*
 * Maps a count of decimal digits to a short magnitude suffix. orderOfMagnitude counts how many
 * times a value divides by ten before its absolute value drops below ten, so 1234 gives 3 and 999
 * gives 2. getSuffix then picks one suffix for each three orders.
 */
package app.numbers;

import util.collect.ObjectList;

public class NumberSuffixes {
	public static class Suffix {
		public String symbol;
		public Suffix(String symbol, String string) {
			this.symbol = symbol;
		}
		@Override
		public String toString() {
			return symbol;
		}
	}
	public static int orderOfMagnitude(long value) {
		long number = value;
		int count = 0;
		while(Math.abs(number) >= 10) {
			number /= 10;
			count++;
		}
		return count;
	}

	public Suffix getSuffix(int differenceInOrder) {
		// Integer division groups orders in threes: 3 to 5 give index 1, "k", and 6 gives index 2,
		// "M".
		return units.get(differenceInOrder / 3);
	}
	public ObjectList<Suffix> units;
	public NumberSuffixes() {
		units = new ObjectList<Suffix>();
		units.add(new Suffix("", ""));
		units.add(new Suffix("k", "thousand"));
		units.add(new Suffix("M", "million"));
		units.add(new Suffix("B", "billion"));
		units.add(new Suffix("T", "trillion"));
		units.add(new Suffix("q", "quadrillion"));
		units.add(new Suffix("Q", "quintiliion"));
		units.add(new Suffix("s", "sextillion"));
		units.add(new Suffix("S", "Septillion"));
		units.add(new Suffix("o", "octillion"));
		units.add(new Suffix("n", "nonillion"));
		units.add(new Suffix("d", "decillion"));
		units.add(new Suffix("u", "undecillion"));
		units.add(new Suffix("t", "tredecillion"));
	}
}
