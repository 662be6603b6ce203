/*
 * Defines only constants and a private constructor: int index constants and int[] arrays of
 * attribute identifiers, with no methods, so all use happens in calling code that reads an array
 * entry at an index. Nothing here ties an index constant to a particular array. The one rule a
 * caller must keep is that the index stays below the length of the array it is applied to. The int
 * constants are compile-time constants that javac copies into each calling class, while the arrays
 * are created once during class initialization and read through their fields at run time.
 * Reordering or resizing an array therefore moves the positions that any matching index constant
 * has to name.
 */
package app.resources;

/**
 * Styleable attribute arrays and the indices into them.
 */
public final class ResourceIds {

    /**
     * Position 1 reads the second entry of whatever array it is applied to, so that array needs at
     * least two entries. With styleableIdsI it would yield 16843161, while the one-entry
     * styleableIdsB would throw ArrayIndexOutOfBoundsException. The 1-suffixed upper-case
     * constants from here to attrIdW1 rise by one per letter, from 1 to 23.
     */
    public static final int attrIdA1 = 1;

    /**
     * Shares the value 2 with attrIdA5, attrIdB1 and others. Equal values name the same position,
     * not the same identifier, because position 2 holds 2130968668 in styleableIdsA but 2130968818
     * in styleableIdsE.
     */
    public static final int attrIdA3 = 2;

    /**
     * Index 3 reads the fourth entry. In styleableIdsE that entry is 2130969123, which sits at
     * index 13 in styleableIdsA, so one identifier can occupy different positions and each array
     * needs its own index.
     */
    public static final int attrIdA4 = 3;

    public static final int attrIdA5 = 2;

    /**
     * Starts a run in which each following letter's 6-suffixed constant adds one, up to attrIdL6 =
     * 26. Index 15 needs an array of at least 16 entries, as styleableIdsA (29) and
     * styleableIdsUpperD (22) have but styleableIdsUpperS (9) does not.
     */
    public static final int attrIdA6 = 15;

    /**
     * Begins a run in which every 7-suffixed upper-case constant adds one per letter, reaching 48
     * at attrIdZ7 and continuing through the lower-case 8-suffixed names to 59 at attrIdLowerK8.
     * Index 23 alone needs at least 24 entries, which styleableIdsUpperY and styleableIdsY1 hold
     * exactly.
     */
    public static final int attrIdA7 = 23;

    /**
     * Index 0 reads the first entry and is in range for any array with at least one entry.
     * styleableIdsD and styleableIdsZ have none, so even index 0 throws
     * ArrayIndexOutOfBoundsException against them.
     */
    public static final int attrIdB0 = 0;

    public static final int attrIdB1 = 2;

    public static final int attrIdB3 = 3;

    public static final int attrIdB4 = 4;

    public static final int attrIdB5 = 3;

    /**
     * Index 16 against the 17-entry styleableIdsUpperT lands on its last slot, 2130969583, so
     * removing one entry from that array would put this position out of range.
     */
    public static final int attrIdB6 = 16;

    public static final int attrIdB7 = 24;

    public static final int attrIdC0 = 1;

    public static final int attrIdC1 = 3;

    public static final int attrIdC3 = 4;

    public static final int attrIdC5 = 4;

    public static final int attrIdC6 = 17;

    public static final int attrIdC7 = 25;

    /**
     * From here each next letter's 0-suffixed upper-case constant adds one, ending at attrIdZ0 =
     * 25, so the largest of them needs an array of at least 26 entries.
     */
    public static final int attrIdD0 = 3;

    public static final int attrIdD1 = 4;

    public static final int attrIdD3 = 6;

    public static final int attrIdD5 = 5;

    public static final int attrIdD6 = 18;

    public static final int attrIdD7 = 26;

    public static final int attrIdE0 = 4;

    public static final int attrIdE1 = 5;

    public static final int attrIdE3 = 7;

    public static final int attrIdE5 = 6;

    public static final int attrIdE6 = 19;

    public static final int attrIdE7 = 27;

    public static final int attrIdF0 = 5;

    public static final int attrIdF1 = 6;

    public static final int attrIdF3 = 8;

    public static final int attrIdF5 = 7;

    public static final int attrIdF6 = 20;

    public static final int attrIdF7 = 28;

    /**
     * The single-letter upper-case constants from here to attrIdR rise by one from 0 to 11, so
     * attrIdR = 11 needs an array of at least 12 entries, such as styleableIdsUpperF or
     * styleableIdsUpperB2.
     */
    public static final int attrIdG = 0;

    public static final int attrIdG0 = 6;

    public static final int attrIdG1 = 7;

    public static final int attrIdG3 = 9;

    public static final int attrIdG5 = 8;

    public static final int attrIdG6 = 21;

    public static final int attrIdG7 = 29;

    public static final int attrIdH = 1;

    public static final int attrIdH0 = 7;

    public static final int attrIdH1 = 8;

    public static final int attrIdH5 = 9;

    public static final int attrIdH6 = 22;

    public static final int attrIdH7 = 30;

    public static final int attrIdI = 2;

    public static final int attrIdI0 = 8;

    public static final int attrIdI1 = 9;

    /**
     * The 3-suffixed values restart at 0 here after reaching 9 at attrIdG3, so a name suffix alone
     * does not fix the range of values, and each constant has to be checked against the array
     * length it is used with.
     */
    public static final int attrIdI3 = 0;

    public static final int attrIdI6 = 23;

    public static final int attrIdI7 = 31;

    public static final int attrIdJ = 3;

    public static final int attrIdJ0 = 9;

    public static final int attrIdJ1 = 10;

    public static final int attrIdJ3 = 1;

    public static final int attrIdJ6 = 24;

    public static final int attrIdJ7 = 32;

    public static final int attrIdK = 4;

    public static final int attrIdK0 = 10;

    public static final int attrIdK1 = 11;

    public static final int attrIdK3 = 2;

    public static final int attrIdK5 = 2;

    public static final int attrIdK6 = 25;

    public static final int attrIdK7 = 33;

    public static final int attrIdL = 5;

    public static final int attrIdL0 = 11;

    public static final int attrIdL1 = 12;

    public static final int attrIdL3 = 3;

    public static final int attrIdL5 = 3;

    public static final int attrIdL6 = 26;

    public static final int attrIdL7 = 34;

    public static final int attrIdM = 6;

    public static final int attrIdM0 = 12;

    public static final int attrIdM1 = 13;

    public static final int attrIdM3 = 4;

    /**
     * The 4-suffixed upper-case values restart at 0 here and climb by one to 7 at attrIdZ4, apart
     * from a skip between attrIdQ4 and attrIdS4. The highest of them therefore needs at least
     * eight entries.
     */
    public static final int attrIdM4 = 0;

    public static final int attrIdM5 = 4;

    public static final int attrIdM7 = 35;

    public static final int attrIdN = 7;

    public static final int attrIdN0 = 13;

    public static final int attrIdN1 = 14;

    public static final int attrIdN3 = 5;

    public static final int attrIdN4 = 1;

    public static final int attrIdN5 = 5;

    /**
     * The 6-suffixed values drop back to 0 here after attrIdL6 = 26. A caller mixing members of
     * the two ranges against one array would need that array to hold at least 27 entries.
     */
    public static final int attrIdN6 = 0;

    public static final int attrIdN7 = 36;

    public static final int attrIdO = 8;

    public static final int attrIdO0 = 14;

    public static final int attrIdO1 = 15;

    public static final int attrIdO3 = 6;

    public static final int attrIdO4 = 2;

    public static final int attrIdO5 = 6;

    public static final int attrIdO6 = 1;

    public static final int attrIdO7 = 37;

    public static final int attrIdP = 9;

    public static final int attrIdP0 = 15;

    public static final int attrIdP1 = 16;

    public static final int attrIdP3 = 7;

    public static final int attrIdP4 = 3;

    public static final int attrIdP6 = 2;

    public static final int attrIdP7 = 38;

    public static final int attrIdQ = 10;

    public static final int attrIdQ0 = 16;

    public static final int attrIdQ1 = 17;

    public static final int attrIdQ3 = 8;

    public static final int attrIdQ4 = 4;

    public static final int attrIdQ6 = 3;

    public static final int attrIdQ7 = 39;

    public static final int attrIdR = 11;

    public static final int attrIdR0 = 17;

    public static final int attrIdR1 = 18;

    public static final int attrIdR3 = 9;

    public static final int attrIdR6 = 4;

    public static final int attrIdR7 = 40;

    public static final int attrIdS0 = 18;

    public static final int attrIdS1 = 19;

    /**
     * The 2-suffixed constants start at 0 and step by one through attrIdX2 = 5, so any array they
     * index must hold at least six entries.
     */
    public static final int attrIdS2 = 0;

    public static final int attrIdS4 = 0;

    public static final int attrIdS5 = 0;

    public static final int attrIdS6 = 5;

    public static final int attrIdS7 = 41;

    public static final int attrIdT0 = 19;

    public static final int attrIdT1 = 20;

    public static final int attrIdT2 = 1;

    public static final int attrIdT4 = 1;

    public static final int attrIdT5 = 1;

    public static final int attrIdT6 = 6;

    public static final int attrIdT7 = 42;

    public static final int attrIdU0 = 20;

    public static final int attrIdU1 = 21;

    public static final int attrIdU2 = 2;

    public static final int attrIdU3 = 0;

    public static final int attrIdU4 = 2;

    public static final int attrIdU5 = 2;

    public static final int attrIdU6 = 7;

    public static final int attrIdU7 = 43;

    /**
     * Single-letter constants begin again at 0 here. attrIdV, attrIdZ and attrIdG all equal 0 and
     * read the first entry of whatever array they are paired with, which fails only on the empty
     * arrays.
     */
    public static final int attrIdV = 0;

    public static final int attrIdV0 = 21;

    public static final int attrIdV1 = 22;

    public static final int attrIdV2 = 3;

    public static final int attrIdV3 = 1;

    public static final int attrIdV4 = 3;

    public static final int attrIdV5 = 3;

    public static final int attrIdV6 = 8;

    public static final int attrIdV7 = 44;

    public static final int attrIdW = 1;

    public static final int attrIdW0 = 22;

    public static final int attrIdW1 = 23;

    public static final int attrIdW2 = 4;

    public static final int attrIdW3 = 2;

    public static final int attrIdW4 = 4;

    public static final int attrIdW5 = 4;

    public static final int attrIdW6 = 9;

    public static final int attrIdW7 = 45;

    public static final int attrIdX = 2;

    public static final int attrIdX0 = 23;

    public static final int attrIdX2 = 5;

    public static final int attrIdX3 = 3;

    public static final int attrIdX4 = 5;

    public static final int attrIdX5 = 5;

    public static final int attrIdX6 = 10;

    public static final int attrIdX7 = 46;

    public static final int attrIdY0 = 24;

    /**
     * The 1-suffixed constants fall back to 0 here after attrIdW1 = 23, so attrIdY1 and attrIdZ1
     * (0 and 1) fit every array except the empty ones.
     */
    public static final int attrIdY1 = 0;

    public static final int attrIdY3 = 4;

    public static final int attrIdY4 = 6;

    public static final int attrIdY5 = 6;

    public static final int attrIdY6 = 12;

    public static final int attrIdY7 = 47;

    public static final int attrIdZ = 0;

    public static final int attrIdZ0 = 25;

    public static final int attrIdZ1 = 1;

    public static final int attrIdZ2 = 0;

    public static final int attrIdZ3 = 6;

    public static final int attrIdZ4 = 7;

    public static final int attrIdZ5 = 7;

    /**
     * At 14, this index needs at least 15 entries. The 22-entry styleableIdsUpperY2 qualifies, but
     * the 14-entry styleableIdsUpperR4 does not, since its last valid index is 13.
     */
    public static final int attrIdZ6 = 14;

    /**
     * As the last upper-case 7-suffixed value, 48 needs 49 or more entries. styleableIdsUpperE
     * (127) and styleableIdsC7 (72) qualify, while styleableIdsH5 (35) does not.
     */
    public static final int attrIdZ7 = 48;


    /**
     * The lower-case 0-suffixed constants run from 1 here up to attrIdLowerU0 = 21, one per
     * letter, so they duplicate several upper-case values without sharing any position meaning
     * beyond the number.
     */
    public static final int attrIdLowerA0 = 1;

    /**
     * The lower-case 1-suffixed constants rise by one from 26 here to attrIdLowerL1 = 37, so
     * arrays they index need at least 38 entries. styleableIdsUpperA0 with 42 entries is one such
     * array.
     */
    public static final int attrIdLowerA1 = 26;

    /**
     * Lower-case 3-suffixed values rise by one from 1 here to attrIdLowerP3 = 16.
     */
    public static final int attrIdLowerA3 = 1;

    /**
     * Lower-case 4-suffixed values start at 7 and rise by one to attrIdLowerD4 = 10, then restart
     * at 0.
     */
    public static final int attrIdLowerA4 = 7;

    public static final int attrIdLowerA5 = 8;

    public static final int attrIdLowerA6 = 8;

    /**
     * Continues the 7-then-8 run at 49, which only arrays of 50 or more entries can serve, such as
     * styleableIdsUpperE (127) or styleableIdsC7 (72).
     */
    public static final int attrIdLowerA8 = 49;

    public static final int attrIdLowerB0 = 2;

    public static final int attrIdLowerB1 = 27;

    public static final int attrIdLowerB3 = 2;

    public static final int attrIdLowerB4 = 8;

    public static final int attrIdLowerB5 = 9;

    public static final int attrIdLowerB6 = 9;

    /**
     * Both attrIdLowerB7 and attrIdLowerD7 equal 0. From attrIdLowerD7 on, each later lower-case
     * 7-suffixed constant adds one, reaching 22 at attrIdLowerZ7.
     */
    public static final int attrIdLowerB7 = 0;

    public static final int attrIdLowerB8 = 50;

    public static final int attrIdLowerC0 = 3;

    public static final int attrIdLowerC1 = 28;

    public static final int attrIdLowerC3 = 3;

    public static final int attrIdLowerC4 = 9;

    public static final int attrIdLowerC5 = 10;

    public static final int attrIdLowerC8 = 51;

    public static final int attrIdLowerD0 = 4;

    public static final int attrIdLowerD1 = 29;

    public static final int attrIdLowerD3 = 4;

    public static final int attrIdLowerD4 = 10;

    public static final int attrIdLowerD5 = 11;

    /**
     * Repeats the value of attrIdLowerB7. Either constant reads index 0, so changing one of them
     * leaves the other pointing at the first entry.
     */
    public static final int attrIdLowerD7 = 0;

    public static final int attrIdLowerD8 = 52;

    public static final int attrIdLowerE0 = 5;

    public static final int attrIdLowerE1 = 30;

    public static final int attrIdLowerE3 = 5;

    public static final int attrIdLowerE5 = 12;

    public static final int attrIdLowerE7 = 1;

    public static final int attrIdLowerE8 = 53;

    public static final int attrIdLowerF0 = 6;

    public static final int attrIdLowerF1 = 31;

    public static final int attrIdLowerF3 = 6;

    public static final int attrIdLowerF5 = 13;

    public static final int attrIdLowerF7 = 2;

    public static final int attrIdLowerF8 = 54;

    public static final int attrIdLowerG0 = 7;

    public static final int attrIdLowerG1 = 32;

    public static final int attrIdLowerG3 = 7;

    public static final int attrIdLowerG7 = 3;

    public static final int attrIdLowerG8 = 55;

    public static final int attrIdLowerH0 = 8;

    public static final int attrIdLowerH1 = 33;

    public static final int attrIdLowerH3 = 8;

    public static final int attrIdLowerH4 = 0;

    public static final int attrIdLowerH7 = 4;

    public static final int attrIdLowerH8 = 56;

    public static final int attrIdLowerI0 = 9;

    public static final int attrIdLowerI1 = 34;

    public static final int attrIdLowerI3 = 9;

    public static final int attrIdLowerI4 = 1;

    public static final int attrIdLowerI7 = 5;

    public static final int attrIdLowerI8 = 57;

    public static final int attrIdLowerJ0 = 10;

    public static final int attrIdLowerJ1 = 35;

    public static final int attrIdLowerJ3 = 10;

    public static final int attrIdLowerJ7 = 6;

    public static final int attrIdLowerJ8 = 58;

    public static final int attrIdLowerK0 = 11;

    public static final int attrIdLowerK1 = 36;

    public static final int attrIdLowerK3 = 11;

    public static final int attrIdLowerK4 = 0;

    public static final int attrIdLowerK7 = 7;

    public static final int attrIdLowerK8 = 59;

    public static final int attrIdLowerL = 0;

    public static final int attrIdLowerL0 = 12;

    public static final int attrIdLowerL1 = 37;

    public static final int attrIdLowerL3 = 12;

    public static final int attrIdLowerL4 = 1;

    public static final int attrIdLowerL6 = 0;

    public static final int attrIdLowerL7 = 8;

    /**
     * At 62 this index needs an array of at least 63 entries. From here the lower-case 8-suffixed
     * constants add one per letter up to 71.
     */
    public static final int attrIdLowerL8 = 62;

    public static final int attrIdLowerM = 1;

    public static final int attrIdLowerM0 = 13;

    public static final int attrIdLowerM1 = 39;

    public static final int attrIdLowerM3 = 13;

    public static final int attrIdLowerM6 = 1;

    public static final int attrIdLowerM7 = 9;

    public static final int attrIdLowerM8 = 63;

    public static final int attrIdLowerN = 2;

    public static final int attrIdLowerN0 = 14;

    public static final int attrIdLowerN1 = 40;

    public static final int attrIdLowerN2 = 0;

    public static final int attrIdLowerN3 = 14;

    public static final int attrIdLowerN6 = 2;

    public static final int attrIdLowerN7 = 10;

    public static final int attrIdLowerN8 = 64;

    public static final int attrIdLowerO = 3;

    public static final int attrIdLowerO0 = 15;

    public static final int attrIdLowerO1 = 41;

    public static final int attrIdLowerO2 = 1;

    public static final int attrIdLowerO3 = 15;

    /**
     * attrIdLowerO4 and attrIdLowerO5 both take 0 and attrIdLowerP4 takes 1, small enough to fit
     * any non-empty array.
     */
    public static final int attrIdLowerO4 = 0;

    public static final int attrIdLowerO5 = 0;

    public static final int attrIdLowerO6 = 3;

    public static final int attrIdLowerO7 = 11;

    public static final int attrIdLowerO8 = 65;

    public static final int attrIdLowerP = 4;

    public static final int attrIdLowerP0 = 16;

    public static final int attrIdLowerP3 = 16;

    public static final int attrIdLowerP4 = 1;

    public static final int attrIdLowerP6 = 4;

    public static final int attrIdLowerP7 = 12;

    public static final int attrIdLowerP8 = 66;

    public static final int attrIdLowerQ = 5;

    public static final int attrIdLowerQ0 = 17;

    /**
     * The lower-case 3-suffixed values continue at 19, 20 and 21 for Q, R and S, so indexes from
     * this group need an array of at least 22 entries.
     */
    public static final int attrIdLowerQ3 = 19;

    public static final int attrIdLowerQ4 = 2;

    public static final int attrIdLowerQ6 = 5;

    public static final int attrIdLowerQ7 = 13;

    public static final int attrIdLowerQ8 = 67;

    public static final int attrIdLowerR = 6;

    public static final int attrIdLowerR0 = 18;

    public static final int attrIdLowerR2 = 0;

    public static final int attrIdLowerR3 = 20;

    public static final int attrIdLowerR6 = 6;

    public static final int attrIdLowerR7 = 14;

    public static final int attrIdLowerR8 = 68;

    public static final int attrIdLowerS = 7;

    public static final int attrIdLowerS0 = 19;

    public static final int attrIdLowerS1 = 0;

    public static final int attrIdLowerS3 = 21;

    public static final int attrIdLowerS4 = 0;

    public static final int attrIdLowerS6 = 7;

    public static final int attrIdLowerS7 = 15;

    public static final int attrIdLowerS8 = 69;

    public static final int attrIdLowerT = 8;

    public static final int attrIdLowerT0 = 20;

    public static final int attrIdLowerT1 = 1;

    public static final int attrIdLowerT4 = 1;

    public static final int attrIdLowerT6 = 8;

    public static final int attrIdLowerT7 = 16;

    public static final int attrIdLowerT8 = 70;

    public static final int attrIdLowerU0 = 21;

    public static final int attrIdLowerU3 = 0;

    public static final int attrIdLowerU4 = 2;

    public static final int attrIdLowerU5 = 0;

    public static final int attrIdLowerU6 = 9;

    public static final int attrIdLowerU7 = 17;

    /**
     * 71 is the largest index value defined in the class. It reads the 72nd entry, so only arrays
     * of at least 72 entries serve: styleableIdsC7 holds exactly 72, and styleableIdsUpperE holds
     * 127.
     */
    public static final int attrIdLowerU8 = 71;

    /**
     * At 23 this index needs 24 or more entries.
     */
    public static final int attrIdLowerV0 = 23;

    public static final int attrIdLowerV1 = 0;

    public static final int attrIdLowerV3 = 1;

    public static final int attrIdLowerV6 = 10;

    public static final int attrIdLowerV7 = 18;

    public static final int attrIdLowerW = 0;

    public static final int attrIdLowerW1 = 1;

    public static final int attrIdLowerW2 = 0;

    public static final int attrIdLowerW3 = 2;

    public static final int attrIdLowerW6 = 11;

    public static final int attrIdLowerW7 = 19;

    /**
     * After 71, the lower-case 8-suffixed values restart at 0, 1 and 2 for W, X and Y. The numeric
     * suffix does not imply a magnitude here.
     */
    public static final int attrIdLowerW8 = 0;

    public static final int attrIdLowerX = 1;

    public static final int attrIdLowerX1 = 2;

    public static final int attrIdLowerX2 = 1;

    public static final int attrIdLowerX3 = 3;

    public static final int attrIdLowerX4 = 0;

    public static final int attrIdLowerX6 = 12;

    public static final int attrIdLowerX7 = 20;

    public static final int attrIdLowerX8 = 1;

    public static final int attrIdLowerY = 2;

    public static final int attrIdLowerY2 = 2;

    public static final int attrIdLowerY4 = 1;

    public static final int attrIdLowerY5 = 0;

    public static final int attrIdLowerY6 = 13;

    public static final int attrIdLowerY7 = 21;

    public static final int attrIdLowerY8 = 2;

    /**
     * Lower-case Z constants spread from 0 to 22, from attrIdLowerZ1 up to attrIdLowerZ7, so each
     * must be checked against its own array's length.
     */
    public static final int attrIdLowerZ1 = 0;

    public static final int attrIdLowerZ3 = 1;

    public static final int attrIdLowerZ4 = 2;

    public static final int attrIdLowerZ5 = 1;

    public static final int attrIdLowerZ6 = 14;

    public static final int attrIdLowerZ7 = 22;

    /**
     * 29 entries, positions 0 to 28, listed in ascending order. Inserting a value anywhere but the
     * end moves every later entry up by one, so any index constant used here that points past the
     * insertion would then read a different identifier. Position 28 holds 2130969911.
     */
    public static final int[] styleableIdsA = new int[]{
            2130968660, 2130968667, 2130968668, 2130968884, 2130968885, 2130968886, 2130968887, 2130968888,
            2130968889, 2130968934, 2130968962, 2130968963, 2130968994, 2130969123, 2130969131, 2130969139,
            2130969140, 2130969144, 2130969164, 2130969186, 2130969321, 2130969459, 2130969547, 2130969557,
            2130969558, 2130969758, 2130969762, 2130969897, 2130969911
    };

    /**
     * A single entry, so only index 0 is in range. The same value, 16842931, also begins
     * styleableIdsH2, styleableIdsUpperM2 and styleableIdsH5, each a separate array object.
     */
    public static final int[] styleableIdsB = new int[]{
            16842931
    };

    /**
     * Holds the same one value as the first entry of styleableIdsY0. The two are distinct objects,
     * so == between them is false even where the contents match.
     */
    public static final int[] styleableIdsC = new int[]{16843071};

    /**
     * Length 0: a loop over it runs zero times, and any index, 0 included, throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] styleableIdsD = new int[]{};

    /**
     * Six entries, five of which also appear in styleableIdsA in the same relative order but at
     * other positions. 2130969911 is index 5 here and 28 there, so an index valid for one array
     * does not carry over to the other.
     */
    public static final int[] styleableIdsE = new int[]{
            2130968660, 2130968667, 2130968818, 2130969123, 2130969762, 2130969911
    };

    public static final int[] styleableIdsF = new int[]{
            2130969029, 2130969170
    };

    /**
     * Eight entries, with the only value below 2130968000, 16842994, placed first. Index 7 is the
     * last valid position and reads 2130969703.
     */
    public static final int[] styleableIdsG = new int[]{
            16842994, 2130968732, 2130968735, 2130969308, 2130969309, 2130969454, 2130969685, 2130969703
    };

    /**
     * Six entries equal element for element to styleableIdsE6. Editing one leaves the other
     * unchanged, because each initializer builds its own array.
     */
    public static final int[] styleableIdsH = new int[]{
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };

    /**
     * Two entries. 16843161 at index 1 is also the first entry of styleableIdsJ and the sole entry
     * of styleableIdsF6.
     */
    public static final int[] styleableIdsI = new int[]{
            16842960, 16843161
    };

    public static final int[] styleableIdsJ = new int[]{
            16843161, 16843849, 16843850, 16843851
    };

    /**
     * Nine entries, three small values and then six large ones. Index 3 reads 2130968994, which
     * also appears at index 12 of styleableIdsA and as the sole entry of styleableIdsK2.
     */
    public static final int[] styleableIdsK = new int[]{
            16842964, 16843919, 16844096, 2130968994, 2130969030, 2130969291, 2130969292, 2130969293,
            2130969747
    };

    public static final int[] styleableIdsU = new int[]{
            2130969738, 2130969739, 2130969743, 2130969744
    };

    public static final int[] styleableIdsV = new int[]{
            2130969285, 2130969286, 2130969287
    };

    /**
     * Empty like styleableIdsD. Arrays.equals reports the two as equal while == does not, since
     * each new int[]{} creates a new object.
     */
    public static final int[] styleableIdsZ = new int[]{};

    public static final int[] styleableIdsUpperA = new int[]{
            16843033, 2130969725, 2130969894, 2130969895
    };

    /**
     * Four entries. 16843074 at index 0 is also index 2 of styleableIdsH6.
     */
    public static final int[] styleableIdsUpperB = new int[]{
            16843074, 2130969889, 2130969890, 2130969891
    };

    /**
     * Seven entries, all in the smaller numeric range. The last index is 6 and reads 16843667.
     */
    public static final int[] styleableIdsUpperC = new int[]{
            16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
    };

    /**
     * 22 entries, indices 0 to 21. 16842804 at index 0 also leads styleableIdsUpperC,
     * styleableIdsUpperA0, styleableIdsR4 and others, yet each array gives its remaining
     * identifiers its own positions.
     */
    public static final int[] styleableIdsUpperD = new int[]{
            16842804, 2130968652, 2130968653, 2130968654, 2130968655, 2130968656, 2130968975, 2130968976,
            2130968977, 2130968978, 2130968980, 2130968981, 2130968982, 2130968983, 2130968998, 2130969064,
            2130969100, 2130969109, 2130969213, 2130969295, 2130969806, 2130969861
    };

    /**
     * 127 entries, positions 0 to 126, with the two smaller values first. Even the largest index
     * constant in the class, attrIdLowerU8 = 71, stays in range here and would read 2130969139.
     */
    public static final int[] styleableIdsUpperE = new int[]{
            16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584,
            2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593,
            2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601,
            2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609,
            2130968610, 2130968611, 2130968616, 2130968624, 2130968625, 2130968626, 2130968627, 2130968650,
            2130968703, 2130968724, 2130968725, 2130968726, 2130968727, 2130968728, 2130968737, 2130968738,
            2130968764, 2130968775, 2130968831, 2130968832, 2130968833, 2130968835, 2130968836, 2130968837,
            2130968838, 2130968857, 2130968859, 2130968870, 2130968899, 2130968958, 2130968959, 2130968960,
            2130968965, 2130968970, 2130968987, 2130968988, 2130968991, 2130968992, 2130968993, 2130969139,
            2130969157, 2130969304, 2130969305, 2130969306, 2130969307, 2130969310, 2130969311, 2130969312,
            2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969515, 2130969516,
            2130969517, 2130969546, 2130969548, 2130969569, 2130969571, 2130969572, 2130969573, 2130969632,
            2130969637, 2130969638, 2130969639, 2130969713, 2130969714, 2130969770, 2130969829, 2130969831,
            2130969832, 2130969833, 2130969835, 2130969836, 2130969837, 2130969838, 2130969849, 2130969850,
            2130969914, 2130969915, 2130969917, 2130969918, 2130969973, 2130969987, 2130969988, 2130969989,
            2130969990, 2130969991, 2130969992, 2130969993, 2130969994, 2130969995, 2130969996
    };

    public static final int[] styleableIdsUpperF = new int[]{
            2130968661, 2130968671, 2130968672, 2130968674, 2130968675, 2130968676, 2130969141, 2130969142,
            2130969384, 2130969490, 2130969971, 2130969972
    };

    /**
     * Nine entries. Index 8 is the last and holds 2130969935.
     */
    public static final int[] styleableIdsUpperS = new int[]{
            16843065, 2130969128, 2130969165, 2130969398, 2130969678, 2130969680, 2130969927, 2130969930,
            2130969935
    };

    public static final int[] styleableIdsUpperT = new int[]{
            2130968623, 2130968669, 2130968994, 2130969048, 2130969049, 2130969050, 2130969051, 2130969052,
            2130969053, 2130969054, 2130969132, 2130969393, 2130969458, 2130969508, 2130969510, 2130969511,
            2130969583
    };

    public static final int[] styleableIdsUpperU = new int[]{
            16843072, 2130968874, 2130969180
    };

    /**
     * 24 entries. Indices 14 to 20 hold exactly the seven values of styleableIdsUpperE2 in the
     * same order, so position k there matches position k + 14 here. Its first five values also
     * open styleableIdsUpperJ5.
     */
    public static final int[] styleableIdsUpperY = new int[]{
            16843039, 16843040, 16843840, 2130968669, 2130968687, 2130968688, 2130968689, 2130968690,
            2130968691, 2130968693, 2130968694, 2130968695, 2130968696, 2130969116, 2130969326, 2130969327,
            2130969328, 2130969508, 2130969510, 2130969511, 2130969514, 2130969645, 2130969653, 2130969677
    };

    public static final int[] styleableIdsW0 = new int[]{
            2130968628
    };

    public static final int[] styleableIdsX0 = new int[]{
            2130969568, 2130969676
    };

    /**
     * 13 entries. The values at indices 8 to 12 also appear in styleableIdsUpperI5, which
     * additionally holds 2130968892 and 2130968895, so the two arrays number their shared
     * identifiers differently.
     */
    public static final int[] styleableIdsY0 = new int[]{
            16843071, 16843072, 2130968741, 2130968742, 2130968743, 2130968745, 2130968746, 2130968747,
            2130968890, 2130968891, 2130968893, 2130968894, 2130968896
    };

    public static final int[] styleableIdsZ0 = new int[]{
            16843016, 2130968761, 2130968762, 2130968763
    };

    /**
     * 42 entries, the first seven from the smaller range. Indices up to 41 are valid, enough for
     * the lower-case 1-suffixed constants, which top out at 41.
     */
    public static final int[] styleableIdsUpperA0 = new int[]{
            16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968767, 2130968768,
            2130968772, 2130968773, 2130968776, 2130968777, 2130968778, 2130968780, 2130968781, 2130968782,
            2130968783, 2130968784, 2130968785, 2130968786, 2130968791, 2130968792, 2130968793, 2130968795,
            2130968811, 2130968812, 2130968813, 2130968814, 2130968815, 2130968816, 2130968817, 2130969011,
            2130969129, 2130969145, 2130969149, 2130969589, 2130969645, 2130969653, 2130969682, 2130969851,
            2130969866
    };

    /**
     * Seven entries. 2130969640 and 2130969705 here also appear in styleableIdsT3, at indices 4
     * and 6 here and 2 and 3 there.
     */
    public static final int[] styleableIdsP1 = new int[]{
            2130968766, 2130968787, 2130968788, 2130968789, 2130969640, 2130969704, 2130969705
    };

    public static final int[] styleableIdsQ1 = new int[]{
            2130969166, 2130969168, 2130969169
    };

    public static final int[] styleableIdsR1 = new int[]{
            2130968807, 2130968810
    };

    /**
     * Three entries. 2130969364 at index 1 is also the only entry of styleableIdsN5.
     */
    public static final int[] styleableIdsU1 = new int[]{
            2130968808, 2130969364, 2130969641
    };

    /**
     * 24 entries, the same length as styleableIdsUpperY but with different contents, so an index
     * of 23 is valid in both yet reads different identifiers.
     */
    public static final int[] styleableIdsY1 = new int[]{
            2130968822, 2130968823, 2130968824, 2130968897, 2130969032, 2130969033, 2130969034, 2130969035,
            2130969036, 2130969037, 2130969038, 2130969039, 2130969047, 2130969111, 2130969387, 2130969620,
            2130969622, 2130969748, 2130969897, 2130969899, 2130969900, 2130969907, 2130969910, 2130969913
    };

    public static final int[] styleableIdsUpperX1 = new int[]{
            2130969223, 2130969224
    };

    /**
     * Five entries. 16843173 at index 0 also leads styleableIdsUpperC2 and is index 2 of
     * styleableIdsUpperL4.
     */
    public static final int[] styleableIdsA2 = new int[]{
            16843173, 16843551, 16844359, 2130968629, 2130969209
    };

    /**
     * Four entries. Its first two values, 16843015 and 2130968729, also open styleableIdsUpperT3,
     * so index 0 or 1 reads the same identifier in both.
     */
    public static final int[] styleableIdsB2 = new int[]{
            16843015, 2130968729, 2130968739, 2130968740
    };

    /**
     * 124 entries, the first 27 from the smaller range. It includes every value from 2130969225 to
     * 2130969270 in one consecutive run.
     */
    public static final int[] styleableIdsC2 = new int[]{
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968635, 2130968638,
            2130968682, 2130968683, 2130968684, 2130968760, 2130968879, 2130968880, 2130968974, 2130969080,
            2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088,
            2130969089, 2130969090, 2130969091, 2130969092, 2130969094, 2130969095, 2130969096, 2130969097,
            2130969098, 2130969119, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230,
            2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238,
            2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246,
            2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254,
            2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262,
            2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270,
            2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279,
            2130969280, 2130969283, 2130969288, 2130969448, 2130969449, 2130969523, 2130969530, 2130969539,
            2130969563, 2130969564, 2130969565, 2130969938, 2130969940, 2130969942, 2130969978
    };

    /**
     * Contains the same unbroken run from 2130969225 to 2130969270 as styleableIdsC2, but starts
     * with more small values, so each of those identifiers sits at a different index than in
     * styleableIdsC2.
     */
    public static final int[] styleableIdsD2 = new int[]{
            16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
            16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
            16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968682, 2130968683, 2130968684,
            2130968760, 2130968799, 2130968800, 2130968801, 2130968802, 2130968803, 2130968876, 2130968879,
            2130968880, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086,
            2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969094, 2130969095,
            2130969096, 2130969097, 2130969098, 2130969119, 2130969217, 2130969225, 2130969226, 2130969227,
            2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235,
            2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243,
            2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251,
            2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259,
            2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267,
            2130969268, 2130969269, 2130969270, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276,
            2130969277, 2130969278, 2130969279, 2130969280, 2130969283, 2130969284, 2130969288
    };

    public static final int[] styleableIdsE2 = new int[]{
            2130968882, 2130969535
    };

    /**
     * Resembles styleableIdsC2 but adds 16843189 and 16843190, lacks 2130969243 and 2130969266,
     * and differs elsewhere too, so an index worked out for styleableIdsC2 does not reach the same
     * identifier here.
     */
    public static final int[] styleableIdsF2 = new int[]{
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130968635, 2130968638, 2130968682, 2130968683, 2130968684, 2130968760, 2130968875, 2130968879,
            2130968880, 2130968956, 2130968974, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084,
            2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092,
            2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969119, 2130969225, 2130969226,
            2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234,
            2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242,
            2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251,
            2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259,
            2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969267, 2130969268,
            2130969269, 2130969270, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277,
            2130969278, 2130969279, 2130969280, 2130969283, 2130969288, 2130969448, 2130969449, 2130969523,
            2130969530, 2130969539, 2130969565, 2130969940, 2130969942
    };

    public static final int[] styleableIdsG2 = new int[]{2130969208, 2130969746};

    /**
     * Seven entries. After 16842931 the values rise to 2130969282, so the last valid index is 6.
     */
    public static final int[] styleableIdsH2 = new int[]{
            16842931, 2130969220, 2130969221, 2130969222, 2130969271, 2130969281, 2130969282
    };

    /**
     * Eleven entries. Index 10 reads 2130969395, far above the 2130968936 just before it.
     */
    public static final int[] styleableIdsI2 = new int[]{
            2130968648, 2130968927, 2130968928, 2130968929, 2130968930, 2130968932, 2130968933, 2130968935,
            2130968936, 2130968939, 2130969395
    };

    public static final int[] styleableIdsJ2 = new int[]{
            2130968646, 2130968647, 2130968677, 2130968830, 2130968979, 2130969115, 2130969712, 2130969872
    };

    public static final int[] styleableIdsK2 = new int[]{
            2130968994
    };

    public static final int[] styleableIdsL2 = new int[]{
            2130968821, 2130968994, 2130969040, 2130969041, 2130969129, 2130969682, 2130969695
    };

    /**
     * Two entries. 2130968685 at index 0 is also the sole entry of styleableIdsQ2.
     */
    public static final int[] styleableIdsM2 = new int[]{
            2130968685, 2130968686
    };

    /**
     * 17 entries, valid indices 0 to 16. The adjacent pair 2130969645 and 2130969653 sits at
     * indices 13 and 14.
     */
    public static final int[] styleableIdsP2 = new int[]{
            16842766, 2130968669, 2130968670, 2130968702, 2130968994, 2130969011, 2130969055, 2130969056,
            2130969129, 2130969143, 2130969386, 2130969553, 2130969589, 2130969645, 2130969653, 2130969682,
            2130969965
    };

    public static final int[] styleableIdsQ2 = new int[]{
            2130968685
    };

    public static final int[] styleableIdsS2 = new int[]{
            2130969197, 2130969298
    };

    /**
     * Seven consecutive values, so index k holds 2130969101 + k for k from 0 to 6. Index 3, for
     * example, reads 2130969104.
     */
    public static final int[] styleableIdsT2 = new int[]{
            2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107
    };

    /**
     * Ten entries, five small values then five large. Index 9 reads 2130969948.
     */
    public static final int[] styleableIdsU2 = new int[]{
            16844082, 16844083, 16844095, 16844143, 16844144, 2130969099, 2130969108, 2130969109, 2130969110,
            2130969948
    };

    public static final int[] styleableIdsV2 = new int[]{
            16843017, 16843264, 2130969113
    };

    /**
     * Three entries. styleableIdsUpperA2 is this array without its middle value, so 16842961 is
     * index 2 here but index 1 there.
     */
    public static final int[] styleableIdsZ2 = new int[]{
            16842755, 16842960, 16842961
    };

    public static final int[] styleableIdsUpperA2 = new int[]{
            16842755, 16842961
    };

    /**
     * Twelve entries, all in the smaller range. Index 11 reads 16844051.
     */
    public static final int[] styleableIdsUpperB2 = new int[]{
            16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051
    };

    public static final int[] styleableIdsUpperC2 = new int[]{
            16843173, 16844052
    };

    /**
     * 14 entries, so valid indices run 0 to 13.
     */
    public static final int[] styleableIdsUpperD2 = new int[]{
            2130968631, 2130968699, 2130968722, 2130968898, 2130968924, 2130969158, 2130969159, 2130969160,
            2130969161, 2130969506, 2130969591, 2130969593, 2130969597, 2130969980
    };

    /**
     * Seven entries, matching indices 14 to 20 of styleableIdsUpperY value for value.
     */
    public static final int[] styleableIdsUpperE2 = new int[]{
            2130969326, 2130969327, 2130969328, 2130969508, 2130969510, 2130969511, 2130969514
    };

    /**
     * 19 entries. The ten values from 16843551 to 16843560 fill indices 0 to 9 consecutively, so
     * index k below 10 holds 16843551 + k.
     */
    public static final int[] styleableIdsUpperF2 = new int[]{
            16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130968926, 2130969114, 2130969448, 2130969450, 2130969938, 2130969940,
            2130969942
    };

    /**
     * 21 entries sharing their first 16 with styleableIdsUpperI2. Index 16 reads 2130969982 here
     * but 2130969981 there, because the tails are offset by one.
     */
    public static final int[] styleableIdsUpperG2 = new int[]{
            16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968926, 2130969114, 2130969448, 2130969450, 2130969940, 2130969942, 2130969982,
            2130969983, 2130969984, 2130969985, 2130969986
    };

    public static final int[] styleableIdsUpperH2 = new int[]{
            2130968926, 2130968974, 2130969114, 2130969206, 2130969450, 2130969523, 2130969525, 2130969526,
            2130969527, 2130969528, 2130969706, 2130969940
    };

    public static final int[] styleableIdsUpperI2 = new int[]{
            16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968926, 2130969114, 2130969448, 2130969450, 2130969940, 2130969942, 2130969981,
            2130969982, 2130969983, 2130969984, 2130969985
    };

    /**
     * 13 entries. Index 12 reads 2130969977.
     */
    public static final int[] styleableIdsUpperJ2 = new int[]{
            2130969114, 2130969450, 2130969451, 2130969452, 2130969493, 2130969495, 2130969496, 2130969944,
            2130969946, 2130969947, 2130969975, 2130969976, 2130969977
    };

    /**
     * 76 entries. It includes the run from 2130969225 upward but lacks 2130969259, so from that
     * point the index of each later run member is one less than the member's offset from
     * 2130969225.
     */
    public static final int[] styleableIdsUpperK2 = new int[]{
            16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
            2130968682, 2130968683, 2130968684, 2130968760, 2130968879, 2130968880, 2130969119, 2130969225,
            2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233,
            2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241,
            2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249,
            2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257,
            2130969258, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266,
            2130969267, 2130969268, 2130969269, 2130969270, 2130969272, 2130969273, 2130969274, 2130969275,
            2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969283, 2130969288, 2130969385,
            2130969390, 2130969397, 2130969401
    };

    public static final int[] styleableIdsUpperL2 = new int[]{
            16842927, 16842948, 16843046, 16843047, 16843048, 2130968963, 2130968968, 2130969391, 2130969681
    };

    public static final int[] styleableIdsUpperM2 = new int[]{
            16842931, 16842996, 16842997, 16843137
    };

    public static final int[] styleableIdsUpperN2 = new int[]{
            2130969163, 2130969167
    };

    public static final int[] styleableIdsUpperO2 = new int[]{
            16843436, 16843437
    };

    /**
     * Four consecutive values, so index k holds 2130968662 + k for k from 0 to 3.
     */
    public static final int[] styleableIdsUpperP2 = new int[]{
            2130968662, 2130968663, 2130968664, 2130968665
    };

    /**
     * Six consecutive values. Index k holds 2130969336 + k, so index 5 reads 2130969341.
     */
    public static final int[] styleableIdsUpperQ2 = new int[]{
            2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341
    };

    public static final int[] styleableIdsUpperR2 = new int[]{
            16843296, 16843916, 2130969699, 2130969700, 2130969701, 2130969702
    };

    /**
     * 22 entries. Its indices 1 to 4 hold the four small values that open styleableIdsUpperH3,
     * while 2130968669 and 2130968670 sit at indices 6 and 7.
     */
    public static final int[] styleableIdsUpperY2 = new int[]{
            16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968669, 2130968670, 2130968908,
            2130968994, 2130969144, 2130969146, 2130969147, 2130969148, 2130969150, 2130969151, 2130969589,
            2130969645, 2130969653, 2130969750, 2130969751, 2130969912
    };

    public static final int[] styleableIdsT3 = new int[]{
            16842766, 2130968765, 2130969640, 2130969705
    };

    public static final int[] styleableIdsY3 = new int[]{
            16843277, 2130968943, 2130968944, 2130968945, 2130968946, 2130969485, 2130969570, 2130969997,
            2130969998, 2130969999
    };

    /**
     * Ten entries. Its first four match indices 1 to 4 of styleableIdsUpperY2.
     */
    public static final int[] styleableIdsUpperH3 = new int[]{
            16843191, 16843192, 16843193, 16843194, 2130969178, 2130969190, 2130969191, 2130969198,
            2130969199, 2130969203
    };

    public static final int[] styleableIdsUpperS3 = new int[]{
            16843237, 2130968744, 2130968767, 2130968769, 2130968770, 2130968771, 2130968772, 2130969589,
            2130969645, 2130969653, 2130969740, 2130969750, 2130969751
    };

    /**
     * Eleven entries. Index 5 holds 2130968739 and index 10 holds 2130969967, the two values that
     * make up styleableIdsG4.
     */
    public static final int[] styleableIdsUpperT3 = new int[]{
            16843015, 2130968729, 2130968731, 2130968733, 2130968734, 2130968739, 2130968759, 2130968774,
            2130969014, 2130969021, 2130969967
    };

    public static final int[] styleableIdsE4 = new int[]{
            2130969741, 2130969742
    };

    public static final int[] styleableIdsF4 = new int[]{
            2130968964, 2130968966, 2130968967, 2130968969, 2130969214
    };

    public static final int[] styleableIdsG4 = new int[]{
            2130968739, 2130969967
    };

    /**
     * This adjacent pair also appears, in the same order, inside many longer arrays, including
     * styleableIdsUpperA0, styleableIdsP2, styleableIdsH5 and styleableIdsC7, each at its own
     * offset.
     */
    public static final int[] styleableIdsJ4 = new int[]{
            2130969645,
            2130969653
    };

    public static final int[] styleableIdsM4 = new int[]{
            2130969877,
            2130969878,
            2130969879,
            2130969931,
            2130969932,
            2130969933
    };

    /**
     * Three entries, identical to styleableIdsR4 except at index 0, so only index 0 gives
     * different results between the two.
     */
    public static final int[] styleableIdsN4 = new int[]{
            16843958,
            16844159,
            2130969295
    };

    public static final int[] styleableIdsR4 = new int[]{
            16842804,
            16844159,
            2130969295
    };

    public static final int[] styleableIdsV4 = new int[]{
            2130968809,
            2130969207
    };

    public static final int[] styleableIdsW4 = new int[]{
            2130969322,
            2130969324,
            2130969458,
            2130969759,
            2130969898
    };

    public static final int[] styleableIdsUpperC4 = new int[]{
            16842766,
            16842960,
            16843156,
            16843230,
            16843231,
            16843232
    };

    /**
     * 23 entries. It shares 16842766, 16842960, 16843156, 16843230 and 16843231 with
     * styleableIdsUpperC4, but has 16843233 where that array has 16843232.
     */
    public static final int[] styleableIdsUpperD4 = new int[]{
            16842754,
            16842766,
            16842960,
            16843014,
            16843156,
            16843230,
            16843231,
            16843233,
            16843234,
            16843235,
            16843236,
            16843237,
            16843375,
            2130968592,
            2130968612,
            2130968614,
            2130968630,
            2130968883,
            2130969150,
            2130969151,
            2130969492,
            2130969679,
            2130969920
    };
    public static final int[] styleableIdsUpperE4 = new int[]{
            16842926,
            16843052,
            16843053,
            16843054,
            16843055,
            16843056,
            16843057,
            2130969552,
            2130969752
    };

    /**
     * Six consecutive values, so index k holds 2130969402 + k.
     */
    public static final int[] styleableIdsUpperF4 = new int[]{
            2130969402,
            2130969403,
            2130969404,
            2130969405,
            2130969406,
            2130969407
    };

    public static final int[] styleableIdsUpperG4 = new int[]{
            2130968635,
            2130968638,
            2130968974,
            2130969447,
            2130969449,
            2130969523,
            2130969563,
            2130969564,
            2130969565,
            2130969940
    };

    public static final int[] styleableIdsUpperH4 = new int[]{
            2130969494,
            2130969497
    };

    public static final int[] styleableIdsUpperI4 = new int[]{
            2130968643,
            2130968925,
            2130969217,
            2130969408,
            2130969448,
            2130969683
    };

    public static final int[] styleableIdsUpperJ4 = new int[]{
            2130968947,
            2130969218
    };

    /**
     * Three consecutive values, 2130969803 to 2130969805.
     */
    public static final int[] styleableIdsUpperK4 = new int[]{
            2130969803,
            2130969804,
            2130969805
    };

    public static final int[] styleableIdsUpperL4 = new int[]{
            16843093,
            16843097,
            16843173,
            2130969325,
            2130969645
    };

    /**
     * 14 entries, so any index of 14 or more, such as attrIdZ6, falls outside it.
     */
    public static final int[] styleableIdsUpperR4 = new int[]{
            2130968669,
            2130968994,
            2130969176,
            2130969177,
            2130969182,
            2130969183,
            2130969187,
            2130969188,
            2130969189,
            2130969201,
            2130969202,
            2130969203,
            2130969212,
            2130969392
    };

    public static final int[] styleableIdsG5 = new int[]{
            2130969122,
            2130969185,
            2130969394,
            2130969508,
            2130969514
    };

    /**
     * 35 entries, valid indices 0 to 34. Index 34 reads 2130969921, so an index like attrIdL7 = 34
     * just fits, while 35 would not.
     */
    public static final int[] styleableIdsH5 = new int[]{
            16842931,
            16842964,
            16842973,
            16843039,
            2130968705,
            2130968966,
            2130968967,
            2130968985,
            2130968994,
            2130969122,
            2130969177,
            2130969179,
            2130969181,
            2130969182,
            2130969183,
            2130969184,
            2130969189,
            2130969190,
            2130969191,
            2130969192,
            2130969193,
            2130969194,
            2130969195,
            2130969196,
            2130969200,
            2130969203,
            2130969204,
            2130969392,
            2130969645,
            2130969653,
            2130969753,
            2130969754,
            2130969755,
            2130969756,
            2130969921
    };

    public static final int[] styleableIdsI5 = new int[]{
            2130968806,
            2130969801
    };

    /**
     * 19 entries, all from the larger range. Index 18 reads 2130969924.
     */
    public static final int[] styleableIdsJ5 = new int[]{
            2130968649,
            2130968971,
            2130968972,
            2130968973,
            2130969294,
            2130969381,
            2130969389,
            2130969453,
            2130969483,
            2130969499,
            2130969590,
            2130969720,
            2130969721,
            2130969722,
            2130969723,
            2130969724,
            2130969922,
            2130969923,
            2130969924
    };

    public static final int[] styleableIdsK5 = new int[]{
            16843126,
            16843465,
            2130969505
    };

    public static final int[] styleableIdsL5 = new int[]{
            2130969737
    };

    public static final int[] styleableIdsM5 = new int[]{
            16842972,
            16843551,
            2130969259,
            2130969448,
            2130969978
    };

    public static final int[] styleableIdsN5 = new int[]{
            2130969364
    };

    public static final int[] styleableIdsP5 = new int[]{
            2130969399,
            2130969970
    };

    public static final int[] styleableIdsQ5 = new int[]{
            2130969507,
            2130969513
    };

    /**
     * Twelve entries, three small then nine large. Index 11 reads 2130969726.
     */
    public static final int[] styleableIdsR5 = new int[]{
            16842948,
            16842987,
            16842993,
            2130969057,
            2130969058,
            2130969059,
            2130969060,
            2130969061,
            2130969219,
            2130969587,
            2130969711,
            2130969726
    };

    public static final int[] styleableIdsS5 = new int[]{
            2130969171
    };

    public static final int[] styleableIdsT5 = new int[]{
            2130968692
    };

    public static final int[] styleableIdsV5 = new int[]{
            16842804,
            16843087,
            16843088,
            2130968948,
            2130968951,
            2130968994,
            2130969112,
            2130969130,
            2130969458,
            2130969750,
            2130969751,
            2130969896
    };

    /**
     * 27 entries. Index 26 reads 2130969979, and 2130969122 sits at index 14.
     */
    public static final int[] styleableIdsW5 = new int[]{
            16842804,
            16842970,
            16843039,
            16843087,
            16843088,
            16843296,
            16843364,
            2130968636,
            2130968637,
            2130968651,
            2130968811,
            2130968873,
            2130968950,
            2130969117,
            2130969122,
            2130969130,
            2130969152,
            2130969216,
            2130969566,
            2130969567,
            2130969629,
            2130969630,
            2130969631,
            2130969757,
            2130969766,
            2130969966,
            2130969979
    };

    /**
     * Ten entries. Index k holds 2130968903 + k only for k up to 4, because 2130968908 is absent
     * and index 5 reads 2130968909.
     */
    public static final int[] styleableIdsX5 = new int[]{
            2130968903,
            2130968904,
            2130968905,
            2130968906,
            2130968907,
            2130968909,
            2130968910,
            2130968911,
            2130968912,
            2130968913
    };

    /**
     * Eleven entries. The seven consecutive values from 2130968890 to 2130968896 fill indices 0 to
     * 6.
     */
    public static final int[] styleableIdsUpperI5 = new int[]{
            2130968890,
            2130968891,
            2130968892,
            2130968893,
            2130968894,
            2130968895,
            2130968896,
            2130969645,
            2130969653,
            2130969750,
            2130969751
    };

    /**
     * Eight entries. The first five equal the first five of styleableIdsUpperY.
     */
    public static final int[] styleableIdsUpperJ5 = new int[]{
            16843039,
            16843040,
            16843840,
            2130968669,
            2130968687,
            2130968902,
            2130969645,
            2130969653
    };
    /**
     * 23 entries. Index 22 reads 2130969934.
     */
    public static final int[] styleableIdsUpperP5 = new int[]{
            16842766,
            16842788,
            16843078,
            16843486,
            16843487,
            2130969120,
            2130969121,
            2130969210,
            2130969211,
            2130969400,
            2130969875,
            2130969876,
            2130969880,
            2130969881,
            2130969882,
            2130969886,
            2130969887,
            2130969888,
            2130969892,
            2130969927,
            2130969928,
            2130969929,
            2130969934
    };

    /**
     * Three consecutive values, 2130969708 to 2130969710.
     */
    public static final int[] styleableIdsUpperQ5 = new int[]{
            2130969708,
            2130969709,
            2130969710
    };

    public static final int[] styleableIdsUpperR5 = new int[]{
            16843039,
            2130968613,
            2130968640,
            2130968666,
            2130968669,
            2130968670,
            2130968994,
            2130969382,
            2130969645,
            2130969653
    };

    public static final int[] styleableIdsC6 = new int[]{
            16842930,
            16843126,
            16843131,
            16843362,
            2130969547
    };

    /**
     * Two entries. 2130968881 at index 1 also leads styleableIdsUpperD8.
     */
    public static final int[] styleableIdsD6 = new int[]{
            16842960,
            2130968881
    };

    /**
     * Six entries, the same contents as styleableIdsH but a separate array.
     */
    public static final int[] styleableIdsE6 = new int[]{
            16843036,
            16843156,
            16843157,
            16843158,
            16843532,
            16843533
    };

    public static final int[] styleableIdsF6 = new int[]{
            16843161
    };

    public static final int[] styleableIdsG6 = new int[]{
            2130968952
    };

    public static final int[] styleableIdsH6 = new int[]{
            16843044,
            16843045,
            16843074,
            2130969684,
            2130969719,
            2130969768,
            2130969769,
            2130969771,
            2130969883,
            2130969884,
            2130969885,
            2130969926,
            2130969936,
            2130969937
    };

    public static final int[] styleableIdsI6 = new int[]{
            2130969967
    };

    public static final int[] styleableIdsJ6 = new int[]{
            16842754,
            16842994,
            16843087
    };

    /**
     * 27 entries running from 2130969772 to 2130969800 without 2130969794 and 2130969797. Index k
     * holds 2130969772 + k for k up to 21, index 22 reads 2130969795, and index 26 reads
     * 2130969800.
     */
    public static final int[] styleableIdsK6 = new int[]{
            2130969772,
            2130969773,
            2130969774,
            2130969775,
            2130969776,
            2130969777,
            2130969778,
            2130969779,
            2130969780,
            2130969781,
            2130969782,
            2130969783,
            2130969784,
            2130969785,
            2130969786,
            2130969787,
            2130969788,
            2130969789,
            2130969790,
            2130969791,
            2130969792,
            2130969793,
            2130969795,
            2130969796,
            2130969798,
            2130969799,
            2130969800
    };

    /**
     * 16 entries, twelve of them from the smaller range. Index 15 reads 2130969861.
     */
    public static final int[] styleableIdsUpperM6 = new int[]{
            16842901,
            16842902,
            16842903,
            16842904,
            16842906,
            16842907,
            16843105,
            16843106,
            16843107,
            16843108,
            16843692,
            16844165,
            2130969100,
            2130969109,
            2130969806,
            2130969861
    };

    public static final int[] styleableIdsA7 = new int[]{
            2130969856
    };

    /**
     * 72 entries, exactly enough for the largest index constant, 71, which reads the last value,
     * 2130969765. Index 23 reads 2130968923, and any index above 71 would overflow it.
     */
    public static final int[] styleableIdsC7 = new int[]{
            16842766,
            16842906,
            16843039,
            16843071,
            16843088,
            16843095,
            16843098,
            2130968711,
            2130968712,
            2130968713,
            2130968714,
            2130968715,
            2130968716,
            2130968717,
            2130968718,
            2130968719,
            2130968720,
            2130968721,
            2130968918,
            2130968919,
            2130968920,
            2130968921,
            2130968922,
            2130968923,
            2130969000,
            2130969001,
            2130969002,
            2130969003,
            2130969004,
            2130969005,
            2130969006,
            2130969007,
            2130969015,
            2130969016,
            2130969017,
            2130969018,
            2130969019,
            2130969020,
            2130969022,
            2130969023,
            2130969031,
            2130969124,
            2130969125,
            2130969126,
            2130969127,
            2130969135,
            2130969136,
            2130969137,
            2130969138,
            2130969518,
            2130969519,
            2130969520,
            2130969521,
            2130969522,
            2130969532,
            2130969533,
            2130969534,
            2130969549,
            2130969550,
            2130969551,
            2130969645,
            2130969653,
            2130969729,
            2130969730,
            2130969731,
            2130969732,
            2130969733,
            2130969734,
            2130969735,
            2130969763,
            2130969764,
            2130969765
    };

    public static final int[] styleableIdsV8 = new int[]{
            16842804,
            2130969009,
            2130969010
    };

    /**
     * 30 entries, valid indices 0 to 29. Index 29 reads 2130969909.
     */
    public static final int[] styleableIdsZ8 = new int[]{
            16842927,
            16843072,
            2130968730,
            2130968819,
            2130968820,
            2130968884,
            2130968885,
            2130968886,
            2130968887,
            2130968888,
            2130968889,
            2130969321,
            2130969323,
            2130969383,
            2130969392,
            2130969456,
            2130969457,
            2130969547,
            2130969758,
            2130969760,
            2130969761,
            2130969897,
            2130969901,
            2130969902,
            2130969903,
            2130969904,
            2130969905,
            2130969906,
            2130969908,
            2130969909
    };

    public static final int[] styleableIdsUpperA8 = new int[]{
            16842804,
            16842904,
            16842965,
            16842998,
            16843071,
            16843072,
            16843087,
            2130968669
    };

    /**
     * Twelve entries. Indices 0 to 8 hold the consecutive values 16843552 to 16843560.
     */
    public static final int[] styleableIdsUpperB8 = new int[]{
            16843552,
            16843553,
            16843554,
            16843555,
            16843556,
            16843557,
            16843558,
            16843559,
            16843560,
            16843770,
            16843840,
            2130969938
    };

    public static final int[] styleableIdsUpperC8 = new int[]{
            16842960,
            2130968658,
            2130968877,
            2130968878,
            2130968989,
            2130969218,
            2130969445,
            2130969523,
            2130969727,
            2130969939,
            2130969941
    };

    /**
     * Five entries. After 2130968881 come four consecutive values, so index k from 1 to 4 holds
     * 2130969578 + k.
     */
    public static final int[] styleableIdsUpperD8 = new int[]{
            2130968881,
            2130969579,
            2130969580,
            2130969581,
            2130969582
    };

    public static final int[] styleableIdsUpperE8 = new int[]{
            16842752,
            16842970,
            2130969509,
            2130969512,
            2130969871
    };

    public static final int[] styleableIdsUpperF8 = new int[]{
            16842964,
            2130968669,
            2130968670
    };
    /**
     * Single entry 16842948, the same value that opens styleableIdsC2, styleableIdsD2,
     * styleableIdsF2, styleableIdsUpperK2 and styleableIdsR5.
     */
    public static final int[] styleableIdsUpperG8 = new int[]{
            16842948
    };
    public static final int[] styleableIdsUpperH8 = new int[]{
            16842960,
            16842994,
            16842995
    };

    /**
     * The private constructor, together with the final class modifier, leaves the constants
     * reachable only through the class name, with no instance to create and no subclass to define.
     */
    private ResourceIds() {
    }
}
