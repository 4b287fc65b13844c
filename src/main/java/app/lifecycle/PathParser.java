/*
 * Parses path-data text into an array of i0.i commands, each holding one command letter and its
 * float arguments, and provides two copy helpers. parsePathData cuts the string at every letter
 * except e and E. It then scans the numbers that follow each segment's letter into a scratch
 * array, which copyOf trims to the count found. deepCopy clones each command through i0.i's copy
 * constructor.
 */
package app.lifecycle;

import java.util.ArrayList;

public abstract class PathParser {
    /**
     * Returns an array of exactly newLength that holds the first min(newLength, source.length)
     * values; a longer result is padded with zeros, so [1,2] at length 3 gives [1,2,0]. A negative
     * newLength throws IllegalArgumentException.
     */
    public static float[] copyOf(float[] source, int newLength) {
        if (newLength < 0) {
            throw new IllegalArgumentException();
        }
        int length = source.length;
        if (length < 0) {
            throw new ArrayIndexOutOfBoundsException();
        }
        int copied = Math.min(newLength, length);
        float[] result = new float[newLength];
        System.arraycopy(source, 0, result, 0, copied);
        return result;
    }

    /**
     * Builds a new array of the same length, with each element rebuilt by the i0.i copy
     * constructor instead of shared.
     */
    public static i0.i[] deepCopy(i0.i[] nodes) {
        i0.i[] copy = new i0.i[nodes.length];
        for (int i = 0; i < nodes.length; i++) {
            copy[i] = new i0.i(nodes[i]);
        }
        return copy;
    }

    public static i0.i[] parsePathData(String pathData) {
        ArrayList list = new ArrayList<>();
        int start = 0;
        int end;
        // Each pass moves end from the current segment's letter to the next letter, emits
        // substring(start, end) as one command, and starts the next segment at that letter.
        for (end = 1; end < pathData.length(); end++) {
            // Advance to the next command letter; 'e' and 'E' belong to number exponents
            for (; end < pathData.length(); end++) {
                char c = pathData.charAt(end);
                // (c - 'Z') * (c - 'A') <= 0 holds only when c lies from 'A' to 'Z' inclusive; the
                // second product does the same for lower case.
                if (((c - 'Z') * (c - 'A') <= 0 || (c - 'z') * (c - 'a') <= 0) && c != 'e'
                        && c != 'E') {
                    break;
                }
            }
            String segment = pathData.substring(start, end).trim();
            if (!segment.isEmpty()) {
                float[] values;
                // Segments that start with z or Z take no numbers, so their arguments are an empty
                // array.
                if (segment.charAt(0) != 'z' && segment.charAt(0) != 'Z') {
                    try {
                        // The segment length is an upper bound on the count, because each parsed
                        // number takes at least one character.
                        float[] numbers = new float[segment.length()];
                        int length = segment.length();
                        int count = 0;
                        // Scanning starts at 1 to skip the command letter.
                        int numberStart = 1;
                        while (numberStart < length) {
                            boolean afterExponent = false;
                            boolean seenDot = false;
                            boolean endFound = false;
                            // nextStartsHere means the character that ended this number also
                            // begins the next one, so it must not be skipped: in "L-5.5.5" the
                            // second dot ends -5.5 and starts .5.
                            boolean nextStartsHere = false;
                            int numberEnd;
                            for (numberEnd = numberStart; numberEnd < segment.length(); numberEnd++) {
                                char c = segment.charAt(numberEnd);
                                if (c != ' ') {
                                    if (c != 'E' && c != 'e') {
                                        switch (c) {
                                            case ',':
                                                afterExponent = false;
                                                endFound = true;
                                                break;
                                            case '-':
                                                // A minus sign that does not follow an exponent starts the next number
                                                if (numberEnd != numberStart && !afterExponent) {
                                                    afterExponent = false;
                                                    endFound = true;
                                                    nextStartsHere = true;
                                                    break;
                                                }
                                                afterExponent = false;
                                                break;
                                            case '.':
                                                if (!seenDot) {
                                                    afterExponent = false;
                                                    seenDot = true;
                                                    break;
                                                }
                                                // A second dot starts the next number
                                                afterExponent = false;
                                                endFound = true;
                                                nextStartsHere = true;
                                                break;
                                            default:
                                                afterExponent = false;
                                                break;
                                        }
                                    } else {
                                        // After e or E, a minus sign stays in the exponent, so
                                        // 1e-3 is read as one number.
                                        afterExponent = true;
                                    }
                                } else {
                                    // A space ends the number and is skipped.
                                    afterExponent = false;
                                    endFound = true;
                                }
                                if (endFound) {
                                    break;
                                }
                            }
                            // Empty tokens, such as one between a comma and a space, add nothing.
                            if (numberStart < numberEnd) {
                                numbers[count] = Float.parseFloat(segment.substring(numberStart, numberEnd));
                                count++;
                            }
                            if (nextStartsHere) {
                                numberStart = numberEnd;
                            } else {
                                numberStart = numberEnd + 1;
                            }
                        }
                        values = copyOf(numbers, count);
                    } catch (NumberFormatException e) {
                        // Adds the segment text to the error so that the failing command is named.
                        throw new RuntimeException(f0.q_2.l("error in parsing \"", segment, "\""), e);
                    }
                } else {
                    values = new float[0];
                }
                list.add(new i0.i(segment.charAt(0), values));
            }
            start = end;
        }
        // The loop skips a single command letter at the very end: for "M1z" it emits "M1" and
        // exits with start 2 and end 3, so z is added here with no arguments.
        if (end - start == 1 && start < pathData.length()) {
            list.add(new i0.i(pathData.charAt(start), new float[0]));
        }
        return (i0.i[]) list.toArray(new i0.i[0]);
    }
}
