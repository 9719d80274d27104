/*
 * Builds thirty static u198 values when the class loads. On request, load joins them into one
 * string, turns that string into bytes, reads the bytes through two stream wrappers into a u195
 * store and returns the first entry whose type code is in an accepted set. The static initializer
 * runs initEncoded before verify. Because the fields are set only there, all thirty are ready
 * before load can be called.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;

/**
 * 从内嵌的编码数据中加载密钥库条目
 */
final class u526 {
    /**
     * Parts of the embedded data, read only by load, which passes them to u13ee.ὣ in numeric order
     * from 01 to 30.
     */
    private static u198 encoded01;
    private static u198 encoded02;
    private static u198 encoded03;
    private static u198 encoded04;
    private static u198 encoded05;
    private static u198 encoded06;
    private static u198 encoded07;
    private static u198 encoded08;
    private static u198 encoded09;
    private static u198 encoded10;
    private static u198 encoded11;
    private static u198 encoded12;
    private static u198 encoded13;
    private static u198 encoded14;
    private static u198 encoded15;
    private static u198 encoded16;
    private static u198 encoded17;
    private static u198 encoded18;
    private static u198 encoded19;
    private static u198 encoded20;
    private static u198 encoded21;
    private static u198 encoded22;
    private static u198 encoded23;
    private static u198 encoded24;
    private static u198 encoded25;
    private static u198 encoded26;
    private static u198 encoded27;
    private static u198 encoded28;
    private static u198 encoded29;
    private static u198 encoded30;

    static {
        // Must come first: load dereferences every field, and any field left unset would make it
        // fail with a NullPointerException.
        u526.initEncoded();
        verify();
    }

    /*
     * Decodes the embedded store and returns its first entry of type 1, 2, 16, 18 or 20, or null
     */
    static u14b load()
            throws IOException, u191 {
        // Each part is read through its ὣ method in numeric order. The resulting string is wrapped
        // in a u198 again and turned into the byte buffer.
        String s = u13ee.ὣ(encoded01.ὣ(), encoded02.ὣ(),
                encoded03.ὣ(), encoded04.ὣ(), encoded05.ὣ(),
                encoded06.ὣ(), encoded07.ὣ(), encoded08.ὣ(),
                encoded09.ὣ(), encoded10.ὣ(), encoded11.ὣ(), encoded12.ὣ(), encoded13.ὣ(), encoded14.ὣ(),
                encoded15.ὣ(), encoded16.ὣ(), encoded17.ὣ(), encoded18.ὣ(), encoded19.ὣ(), encoded20.ὣ(),
                encoded21.ὣ(), encoded22.ὣ(), encoded23.ὣ(), encoded24.ὣ(), encoded25.ὣ(), encoded26.ὣ(),
                encoded27.ὣ(), encoded28.ὣ(), encoded29.ὣ(), encoded30.ὣ());
        byte[] buf = u198.ὣ(s).ὣ_2();

        // Try-with-resources closes in before stream, even when building the store throws.
        try (ByteArrayInputStream stream = u2c88.ὣ(buf); InputStream in = u40d.ὣ(stream)) {
            u533 uber_datastore = new u195(in);

            u14b result = null;
            // Entries are visited in the iteration order of the map's values, so when several
            // entries qualify, that order decides which one is returned.
            Iterator it = uber_datastore.ὣ.values().iterator();
            // Both loops stop once result is set, so only the first match is kept; when no entry
            // matches, null is returned.
            while (result == null && it.hasNext()) {
                uab87 group = (uab87) it.next();
                Iterator sub = group.ὣ();
                while (result == null && sub.hasNext()) {
                    u14b works = (u14b) sub.next();
                    int type = works.ὣ.Ὣ;
                    // Only type codes 1, 2, 16, 18 and 20 are accepted; for example, an entry with
                    // type 3 is skipped and the search goes on.
                    if (type == 16 || type == 20 || type == 18 || type == 1 || type == 2) {
                        result = works;
                    }
                }
            }
            return result;
        }
    }

    /**
     * Each field is built by passing a u1f63 value's ὣ result to u198.ὣ. This is the only place in
     * the class where the fields are assigned.
     */
    private static void initEncoded() {
        encoded01 = u198
                .ὣ(new u1f63("")
                        .ὣ());
        encoded02 = u198.ὣ(new u1f63("").ὣ());
        encoded03 = u198
                .ὣ(new u1f63("")
                        .ὣ());
        encoded04 = u198
                .ὣ(new u1f63("")
                        .ὣ());
        encoded05 = u198
                .ὣ(new u1f63("")
                        .ὣ());
        encoded06 = u198
                .ὣ(new u1f63("")
                        .ὣ());
        encoded07 = u198
                .ὣ(new u1f63("")
                        .ὣ());
        encoded08 = u198
                .ὣ(new u1f63("")
                        .ὣ());
        encoded09 = u198
                .ὣ(new u1f63("")
                        .ὣ());
        encoded10 = u198
                .ὣ(new u1f63("")
                        .ὣ());
        encoded11 = u198
                .ὣ(new u1f63("")
                        .ὣ());
        encoded12 = u198
                .ὣ(new u1f63("")
                        .ὣ());
        encoded13 = u198
                .ὣ(new u1f63("")
                        .ὣ());
        encoded14 = u198
                .ὣ(new u1f63("")
                        .ὣ());
        encoded15 = u198
                .ὣ(new u1f63("")
                        .ὣ());
        encoded16 = u198
                .ὣ(new u1f63("")
                        .ὣ());
        encoded17 = u198
                .ὣ(new u1f63("")
                        .ὣ());
        encoded18 = u198
                .ὣ(new u1f63("")
                        .ὣ());
        encoded19 = u198
                .ὣ(new u1f63("")
                        .ὣ());
        encoded20 = u198
                .ὣ(new u1f63("")
                        .ὣ());
        encoded21 = u198
                .ὣ(new u1f63("")
                        .ὣ());
        encoded22 = u198
                .ὣ(new u1f63("")
                        .ὣ());
        encoded23 = u198
                .ὣ(new u1f63("")
                        .ὣ());
        encoded24 = u198
                .ὣ(new u1f63("")
                        .ὣ());
        encoded25 = u198
                .ὣ(new u1f63("")
                        .ὣ());
        encoded26 = u198
                .ὣ(new u1f63("")
                        .ὣ());
        encoded27 = u198
                .ὣ(new u1f63("")
                        .ὣ());
        encoded28 = u198
                .ὣ(new u1f63("")
                        .ὣ());
        encoded29 = u198.ὣ(new u1f63("").ὣ());
        encoded30 = u198
                .ὣ(new u1f63("")
                        .ὣ());
    }

    /**
     * Runs once during class initialization, after initEncoded. When u13ee.ὣ returns false for its
     * two arguments, u1f6b is thrown.
     */
    private static void verify() {
        try {
            if (!u13ee.ὣ(new u1f63("")
                            .ὣ(),
                    new String(new byte[]{}))) {
                throw new u1f6b();
            }
        } catch (RuntimeException e) {
            // runtime failures of the check are ignored
        }
    }
}
