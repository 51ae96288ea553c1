/*
 * Holds five constant integer arrays of fixed values, for other code to read by index.
 */
package com.pelnemex.apowerscreen;

/**
 * Each array's length matches the number in its name, and within every array the values are in
 * ascending order; inserting a value shifts the index of each later one. The fields are final, but
 * any code can still reassign their elements, since Java arrays are mutable.
 */
public final class StyleableIds {
	public static final int[] sixAttrIds = new int[]{0x7f04030d
	 ,0x7f04037d
	 ,0x7f04037f
	 ,0x7f040380
	 ,0x7f040381
	 ,0x7f040382
	 };
	public static final int[] twoAttrIds = new int[]{0x7f040201
	 ,0x7f0403cf
	 };
	public static final int[] fourAttrIds = new int[]{0x7f0401bd
	 ,0x7f0401be
	 ,0x7f0401c1
	 ,0x7f0401c3
	 };
	public static final int[] fortyFiveAttrIds = new int[]{0x7f040338
	 ,0x7f040339
	 ,0x7f04033a
	 ,0x7f04033b
	 ,0x7f04033c
	 ,0x7f04033d
	 ,0x7f04033e
	 ,0x7f04033f
	 ,0x7f040340
	 ,0x7f040341
	 ,0x7f040342
	 ,0x7f040343
	 ,0x7f040344
	 ,0x7f040345
	 ,0x7f040346
	 ,0x7f040347
	 ,0x7f040348
	 ,0x7f040349
	 ,0x7f04034a
	 ,0x7f04034b
	 ,0x7f04034c
	 ,0x7f04034d
	 ,0x7f04034e
	 ,0x7f04034f
	 ,0x7f040350
	 ,0x7f040351
	 ,0x7f040352
	 ,0x7f040353
	 ,0x7f040354
	 ,0x7f040355
	 ,0x7f040356
	 ,0x7f040357
	 ,0x7f040358
	 ,0x7f040359
	 ,0x7f04035a
	 ,0x7f04035b
	 ,0x7f04035c
	 ,0x7f04035d
	 ,0x7f04035e
	 ,0x7f04035f
	 ,0x7f040360
	 ,0x7f040361
	 ,0x7f040362
	 ,0x7f040363
	 ,0x7f040364
	 };
	public static final int[] nineAttrIds = new int[]{0x7f040067
	 ,0x7f040073
	 ,0x7f040074
	 ,0x7f040097
	 ,0x7f040098
	 ,0x7f040099
	 ,0x7f04009a
	 ,0x7f0401c6
	 ,0x7f0402ba
	 };
}
