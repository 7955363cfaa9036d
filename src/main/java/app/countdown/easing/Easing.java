/*
 * Pairs each curve with its exponent and its kind; power is the exponent that EasingFunctions
 * raises progress to.
 */
package app.countdown.easing;

/**
 * Easing curves of a countdown's progress. The digit is the curve's degree minus one (_0 is
 * linear, _1 quadratic, _2 cubic, _3 quartic); In starts slow, Out ends slow, InOut does both.
 * EasingFunctions.apply computes them.
 */
public enum Easing {
	/**
	 * With power 1, both halves of InOut are straight lines, so _0_InOut is plain linear progress.
	 */
	_0_InOut(1, Kind.InOut),
	_1_Out(2, Kind.Out),
	_1_InOut(2, Kind.InOut),
	_2_In(3, Kind.In),
	_2_Out(3, Kind.Out),
	_2_InOut(3, Kind.InOut),
	_3_In(4, Kind.In),
	_3_Out(4, Kind.Out),
	_3_InOut(4, Kind.InOut);

	public final int power;
	public final Kind kind;

	Easing(int power, Kind kind) {
		this.power = power;
		this.kind = kind;
	}

	public enum Kind {
		In, Out, InOut
	}
}
