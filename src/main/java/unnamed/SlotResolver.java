/*
 * Advances a screen mode on input. execute reads the mode from the MapScreen2 instance, runs it
 * through a transition table for each of four Config.isKeyPressed checks, and writes the result
 * back only when the instance's changed flag is set. Some mode values and one check code come from
 * lookupInt, which derives ints from the five longs unpacked in the static initializer and caches
 * them in intCache. A non-null BaseScreen.getKey() makes only the first pressed check apply;
 * otherwise every pressed check's table runs on the previous result.
 */
package unnamed;

final class SlotResolver implements Task {

    /**
     * Filled once by the static initializer and read only by lookupInt, which XORs an entry with
     * its callId and keeps the low 32 bits.
     */
    private static final long[] decodedKeys;
    /**
     * Parallel to decodedKeys, with the same length of five; a null slot means that index has not
     * been computed yet.
     */
    private static final Integer[] intCache;
    static {
        try {
            // XORed into every unpacked chunk from both strings.
            final long mask = 84582410315523L;
            // Holds five entries, so the two strings together must yield at most five 8-byte
            // chunks, or keys[i++] throws ArrayIndexOutOfBoundsException, which the catch below
            // rethrows.
            final long[] keys = new long[5];
            int i = 0;
            // Two packed strings, each read as big-endian 8-byte chunks
            String data = "";
            int length = "".length();
            int d = 0;
            // The do-while runs its body before testing d, so each string must hold at least eight
            // characters, and its length must be a multiple of eight, or substring(d, d + 8)
            // throws StringIndexOutOfBoundsException on the last chunk.
            do {
                // getBytes with a charset name can throw the checked UnsupportedEncodingException,
                // which is one reason the block catches Throwable.
                final byte[] raw = data.substring(d, d + 8).getBytes("");
                d += 8;
                // Masking with 255L stops sign extension, so a byte of -1 adds 0xFF instead of a
                // long of all ones; raw[0] lands in the top eight bits. For example, seven zero
                // bytes and then 0x01 give 1 before the XOR.
                keys[i++] = ((raw[0] & 255L)<<56 | (raw[1] & 255L)<<48 | (raw[2] & 255L)<<40 | (raw[3] & 255L)<<32 | (raw[4] & 255L)<<24 | (raw[5] & 255L)<<16 | (raw[6] & 255L)<<8 | (raw[7] & 255L)) ^ mask;
            } while (d < length);
            // The second string keeps filling keys from where i stopped after the first, so its
            // chunks follow the first string's.
            data = "";
            length = "".length();
            d = 0;
            do {
                final byte[] raw = data.substring(d, d + 8).getBytes("");
                d += 8;
                keys[i++] = ((raw[0] & 255L)<<56 | (raw[1] & 255L)<<48 | (raw[2] & 255L)<<40 | (raw[3] & 255L)<<32 | (raw[4] & 255L)<<24 | (raw[5] & 255L)<<16 | (raw[6] & 255L)<<8 | (raw[7] & 255L)) ^ mask;
            } while (d < length);
            decodedKeys = keys;
            intCache = new Integer[5];
        } catch (Throwable thrown) {
            // doThrow rethrows the original throwable without wrapping; if it is not an Error, the
            // JVM wraps it in ExceptionInInitializerError, and later uses of the class fail with
            // NoClassDefFoundError.
            throw doThrow(thrown);
        }
    }

    /**
     * args[0] must be a non-null Long; a null throws NullPointerException on unboxing and another
     * type throws ClassCastException. Other elements are ignored.
     */
    public final void execute(final Object[] args) {
        final long key = (Long) args[0];
        // checkKey goes with every isKeyPressed call and callId2 with every getInstance call; both
        // come from the caller's key.
        final long checkKey = key ^ 0x691ca2d1a060L;
        final long callId2 = key ^ 0x5f45f8064312L;

        // target is only tested for null. When non-null, the first matching step ends a table and
        // the first pressed check ends all checks.
        final String target = BaseScreen.getKey();
        // targetLength is the working mode: read here once, changed by the tables, and written
        // back at the end only if a write is allowed.
        int targetLength = MapScreen2.getInstance(new Object[]{new Long(callId2)}).mode;
        try {
            MapScreen2 instance;
            boolean active;
            int current;
            int expected;
            apply: {
                checkFlag: {
                    finish: {
                        // Each enabled check runs a chain of mode transitions; with a key set the first match ends the chain.
                        firstPass: {
                            skipMark: {
                                markChanged: {
                                    // First check, with a code from lookupInt; if it is not
                                    // pressed, control goes on to the second check.
                                    if (!Config.isKeyPressed(new Object[]{new Integer(lookupInt(6562, 0x4dfff72295c92bdfL ^ key)), new Long(checkKey)})) {
                                        break firstPass;
                                    }
                                    // Table for the first check: 0 to 5, 1 to 4, 3 and 2 to
                                    // lookupInt values, and a final step for 4. With a null target
                                    // the steps chain; for example 1 becomes 4 and then falls into
                                    // the last step, which turns 4 into a lookupInt value.
                                    current = targetLength;
                                    if (key >= 0L) {
                                        if (current == 0) {
                                            targetLength = 5;
                                            if (target != null) {
                                                break markChanged;
                                            }
                                        }
                                        current = targetLength;
                                    }
                                    expected = 1;
                                    if (key > 0L) {
                                        if (current == expected) {
                                            targetLength = 4;
                                            if (target != null) {
                                                break markChanged;
                                            }
                                        }
                                        current = targetLength;
                                        expected = 3;
                                    }
                                    if (key >= 0L) {
                                        if (current == expected) {
                                            targetLength = lookupInt(2391, 0x7f48299df1603b2fL ^ key);
                                            if (key <= 0L) {
                                                break skipMark;
                                            }
                                            if (target != null) {
                                                break markChanged;
                                            }
                                        }
                                        current = targetLength;
                                        expected = 2;
                                    }
                                    if (key >= 0L) {
                                        if (current == expected) {
                                            targetLength = lookupInt(11570, 0x172ca6d55e701f48L ^ key);
                                            if (key <= 0L) {
                                                break skipMark;
                                            }
                                            if (target != null) {
                                                break markChanged;
                                            }
                                        }
                                        current = targetLength;
                                        expected = 4;
                                    }
                                    if (current == expected) {
                                        targetLength = lookupInt(14531, 0x76c04cf71e9f0ab8L ^ key);
                                    }
                                }
                                // Set after the table whether or not any step matched, so a
                                // pressed check with no match still allows a write of the
                                // unchanged mode.
                                MapScreen2.getInstance(new Object[]{new Long(callId2)}).changed = true;
                                if (key <= 0L) {
                                    break finish;
                                }
                            }
                            // A non-null target skips the remaining checks. A null target passes
                            // the result so far into the second check as its input.
                            if (target != null) {
                                break finish;
                            }
                        }

                        // Second check, code 2. Its table maps 4 to 1, 5 to 0, a lookupInt value
                        // to 3, another lookupInt value to 4, and 3 to 0.
                        active = Config.isKeyPressed(new Object[]{new Integer(2), new Long(checkKey)});
                        if (key >= 0L) {
                            if (active) {
                                markChanged: {
                                    current = targetLength;
                                    expected = 4;
                                    if (key > 0L) {
                                        if (current == expected) {
                                            targetLength = 1;
                                            if (target != null) {
                                                break markChanged;
                                            }
                                        }
                                        current = targetLength;
                                        expected = 5;
                                    }
                                    if (key > 0L) {
                                        if (current == expected) {
                                            targetLength = 0;
                                            if (target != null) {
                                                break markChanged;
                                            }
                                        }
                                        current = targetLength;
                                        expected = lookupInt(7036, 0x6c4c4b5acfefa905L ^ key);
                                    }
                                    if (key > 0L) {
                                        if (current == expected) {
                                            targetLength = 3;
                                            if (target != null) {
                                                break markChanged;
                                            }
                                        }
                                        current = targetLength;
                                        expected = lookupInt(14531, 0x76c04cf71e9f0ab8L ^ key);
                                    }
                                    if (current == expected) {
                                        targetLength = 4;
                                        if (target != null) {
                                            break markChanged;
                                        }
                                    }
                                    current = targetLength;
                                    expected = 3;
                                    if (current == expected) {
                                        targetLength = 0;
                                    }
                                }
                                // With a null target, control goes on to the third check using the
                                // updated mode.
                                MapScreen2.getInstance(new Object[]{new Long(callId2)}).changed = true;
                                if (target != null) {
                                    break finish;
                                }
                            }
                            // The third check's code comes from lookupInt. It is read only when
                            // key is non-negative; otherwise active still holds the code-2 result.
                            active = Config.isKeyPressed(new Object[]{new Integer(lookupInt(7036, 0x6c4c4b5acfefa905L ^ key)), new Long(checkKey)});
                        }

                        // Third table: 0 to 3, 1 to 2, 3 to 4, 4 to 2, one lookupInt value to
                        // another, and 5 to 3. With a null target, 0 becomes 3 and then 4 by the
                        // next step, then 2.
                        if (key >= 0L && active) {
                            skipMark: {
                                markChanged: {
                                    current = targetLength;
                                    if (key > 0L) {
                                        if (current == 0) {
                                            targetLength = 3;
                                            if (target != null) {
                                                break markChanged;
                                            }
                                        }
                                        current = targetLength;
                                    }
                                    expected = 1;
                                    if (current == expected) {
                                        targetLength = 2;
                                        if (target != null) {
                                            break markChanged;
                                        }
                                    }
                                    current = targetLength;
                                    expected = 3;
                                    if (current == expected) {
                                        targetLength = 4;
                                        if (target != null) {
                                            break markChanged;
                                        }
                                    }
                                    current = targetLength;
                                    expected = 4;
                                    if (current == expected) {
                                        targetLength = 2;
                                        if (target != null) {
                                            break markChanged;
                                        }
                                    }
                                    current = targetLength;
                                    expected = lookupInt(7036, 0x6c4c4b5acfefa905L ^ key);
                                    if (current == expected) {
                                        targetLength = lookupInt(14531, 0x76c04cf71e9f0ab8L ^ key);
                                        if (key <= 0L) {
                                            break skipMark;
                                        }
                                        if (target != null) {
                                            break markChanged;
                                        }
                                    }
                                    current = targetLength;
                                    expected = 5;
                                    if (current == expected) {
                                        targetLength = 3;
                                    }
                                }
                                MapScreen2.getInstance(new Object[]{new Long(callId2)}).changed = true;
                                if (key <= 0L) {
                                    break finish;
                                }
                            }
                            if (target != null) {
                                break finish;
                            }
                        }
                        // Fourth check, code 4.
                        active = Config.isKeyPressed(new Object[]{new Integer(4), new Long(checkKey)});

                        // For a non-positive key, control jumps to the test at the end, which then
                        // uses this check's result rather than the changed flag to decide the
                        // write.
                        if (key <= 0L) {
                            break checkFlag;
                        }
                        if (!active) {
                            break finish;
                        }
                        // Fourth table: 1 to 3, 2 to 1, 3 to 0, a lookupInt value to 5, another
                        // lookupInt value to the first, and 4 to 3. With a null target, 2 becomes
                        // 1, then 3, then 0.
                        markChanged: {
                            current = targetLength;
                            expected = 1;
                            if (current == expected) {
                                targetLength = 3;
                                if (target != null) {
                                    break markChanged;
                                }
                            }
                            current = targetLength;
                            expected = 2;
                            if (current == expected) {
                                targetLength = 1;
                                if (target != null) {
                                    break markChanged;
                                }
                            }
                            current = targetLength;
                            expected = 3;
                            if (current == expected) {
                                targetLength = 0;
                                if (target != null) {
                                    break markChanged;
                                }
                            }
                            current = targetLength;
                            expected = lookupInt(7036, 0x6c4c4b5acfefa905L ^ key);
                            if (current == expected) {
                                targetLength = 5;
                                if (target != null) {
                                    break markChanged;
                                }
                            }
                            current = targetLength;
                            expected = lookupInt(14531, 0x76c04cf71e9f0ab8L ^ key);
                            if (current == expected) {
                                targetLength = lookupInt(7036, 0x6c4c4b5acfefa905L ^ key);
                                if (target != null) {
                                    break markChanged;
                                }
                            }
                            current = targetLength;
                            expected = 4;
                            if (current == expected) {
                                targetLength = 3;
                            }
                        }
                        // This check is the last, so with a null target the mode leaves here with
                        // every pressed table applied.
                        MapScreen2.getInstance(new Object[]{new Long(callId2)}).changed = true;
                    }
                    // For a positive key the write depends on the instance's changed flag; for a
                    // non-positive key control goes straight to the assignment.
                    instance = MapScreen2.getInstance(new Object[]{new Long(callId2)});
                    if (key <= 0L) {
                        break apply;
                    }
                    // This method sets changed but never clears it, so a flag left true earlier
                    // also allows the write when no check was pressed.
                    active = instance.changed;
                }
                if (!active) {
                    // Leaves the mode untouched when no write is allowed.
                    return;
                }
                instance = MapScreen2.getInstance(new Object[]{new Long(callId2)});
            }
            // The single place the computed mode is stored. For example, mode 0 with only the
            // first check pressed and a non-null target stores 5.
            instance.mode = targetLength;
        } catch (RenderException exception) {
            // passThrough returns the same RenderException, so callers see the original exception
            // and stack trace.
            throw passThrough(exception);
        }
    }

    // Start of util methods.

    private static <T extends Throwable> RuntimeException doThrow(Throwable tryingToInvoke) throws T {
        // T is erased at run time, so the cast is unchecked and any Throwable, checked or not,
        // leaves unwrapped. The RuntimeException return type only lets callers write throw
        // doThrow(x); it never actually returns.
        throw (T) tryingToInvoke;
    }

    private static RenderException passThrough(RenderException exception) {
        return exception;
    }

    /**
     * Maps intId and callId to an int that stays fixed per index once cached. Every caller pairs a
     * fixed intId with a constant XORed with the key.
     */
    private static int lookupInt(int intId, long callId) {
        // The index is intId XOR the low 15 bits of callId XOR 0x64DA, and it must fall in 0..4 or
        // the array access throws; for example, low bits equal to intId ^ 0x64DA give index 0. The
        // first call for an index stores the low 32 bits of decodedKeys[index] ^ callId; later
        // calls return that cached value even if the higher bits of callId differ.
        int index = intId;        int low = (int) (callId & 0x00007FFF);        index ^= low;        index ^= 0x000064DA;        if (intCache[index] == null) {int key = (int) (decodedKeys[index] ^ (callId));intCache[index] = new Integer(key);}
        // Unboxes the cached Integer; the slot is never null here because the line above fills it
        // first.
        return intCache[index];
    }
}
