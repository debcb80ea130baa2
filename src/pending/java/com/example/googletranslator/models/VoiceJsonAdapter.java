/*
 * Builds a Voice from reader input using a four-name option table, whose positions 0 to 3 map to
 * languageCodes, name, naturalSampleRateHertz and ssmlGender. The constructor sets up that table
 * and three nested adapters: a list-of-String adapter, a String adapter shared by both text fields
 * and an adapter for Integer.TYPE. The read loop stores each matched value in a local and fails at
 * once through b.k if a nested adapter yields null. An index of -1 makes the loop call reader.z
 * and reader.A. When the loop ends, the locals are checked in table order and the first one still
 * null is thrown through b.e, so a Voice is returned only with all four set.
 */
package com.example.googletranslator.models;

import f.m.a.e;
import f.n.a.l_2;
import f.n.a.o_2;
import f.n.a.u;
import f.n.a.w.b;

import java.util.List;

import q.h.j;
import q.l.c.h;

public final
    class VoiceJsonAdapter extends l_2 {
            public final o_2.a options;
            public final l_2<List<String>> languageCodesAdapter;
            public final l_2<String> stringAdapter;
            public final l_2<Integer> intAdapter;

            public Object a(o_2 reader) {
                h.e(reader, "reader");
                reader.d();
                List<String> languageCodes = null;

                String name = null;
                // The rate is boxed so that null can mark a rate entry that was never seen; a
                // primitive int would have no such marker.
                Integer naturalSampleRateHertz = null;

                String ssmlGender = null;

                while(true) {
                    while(true) {
                        // Each handled entry continues back to this check, so the code after the
                        // if runs only once j() returns false.
                        if (reader.j()) {
                            int index = reader.y(this.options);
                            switch(index) {
                                // The -1 path calls reader.z and reader.A and leaves every local
                                // unchanged.
                                case -1:
                                    reader.z();
                                    reader.A();
                                    break;
                                // A name seen twice keeps its last value, since each case
                                // overwrites its local.
                                case 0:
                                    languageCodes = this.languageCodesAdapter.a(reader);
                                    if (languageCodes == null) {
                                        throw b.k("languageCodes", "languageCodes", reader);
                                    }
                                    break;
                                case 1:
                                    // name and ssmlGender share stringAdapter, so a change to that
                                    // adapter affects both fields.
                                    name = this.stringAdapter.a(reader);
                                    if (name == null) {
                                        throw b.k("name", "name", reader);
                                    }
                                    break;
                                case 2:
                                    Integer rateValue = this.intAdapter.a(reader);
                                    if (rateValue == null) {
                                        throw b.k("naturalSampleRateHertz", "naturalSampleRateHertz", reader);
                                    }

                                    // The null check just above keeps intValue from throwing; the
                                    // result is boxed again for the Integer local.
                                    naturalSampleRateHertz = rateValue.intValue();
                                    break;
                                case 3:
                                    ssmlGender = this.stringAdapter.a(reader);
                                    if (ssmlGender == null) {
                                        throw b.k("ssmlGender", "ssmlGender", reader);
                                    }
                                    break;
                                // Other indices read nothing and go straight back to the j()
                                // check.
                                default:
                                    continue;
                            }
                            continue;
                        }

                        reader.g();
                        // The checks run in table order, so when several entries are missing, the
                        // thrown value names the first one, for example languageCodes before name.
                        if (languageCodes == null) {
                            throw b.e("languageCodes", "languageCodes", reader);
                        }

                        if (name == null) {
                            throw b.e("name", "name", reader);
                        }

                        if (naturalSampleRateHertz == null) {
                            throw b.e("naturalSampleRateHertz", "naturalSampleRateHertz", reader);
                        }

                        int sampleRate = naturalSampleRateHertz.intValue();
                        if (ssmlGender == null) {
                            throw b.e("ssmlGender", "ssmlGender", reader);
                        }

                        return new Voice(languageCodes, name, sampleRate, ssmlGender);
                    }
                }
            }

            public String toString() {
                h.d("GeneratedJsonAdapter(Voice)", "StringBuilder(capacity).…builderAction).toString()");
                return "GeneratedJsonAdapter(Voice)";
            }

            public VoiceJsonAdapter(u moshi) {
                super();
                h.e(moshi, "moshi");
                // The order of these strings fixes the case numbers in a. Reordering them without
                // changing the switch would send values to the wrong fields.
                o_2.a names = o_2.a.a(new String[]{"languageCodes", "name", "naturalSampleRateHertz", "ssmlGender"});
                h.d(names, "JsonReader.Options.of(\"l…RateHertz\", \"ssmlGender\")");
                this.options = names;
                l_2 adapter = moshi.d(e.R(List.class, String.class), j.f, "languageCodes");
                h.d(adapter, "moshi.adapter(Types.newP…),\n      \"languageCodes\")");
                this.languageCodesAdapter = adapter;
                adapter =    moshi.d(String.class, j.f, "name");
                h.d(adapter, "moshi.adapter(String::cl…emptySet(),\n      \"name\")");
                this.stringAdapter = adapter;
                // Integer.TYPE is the primitive int class; case 2 null-checks what this adapter
                // yields before unboxing it.
                adapter =     moshi.d(Integer.TYPE, j.f, "naturalSampleRateHertz");
                h.d(adapter, "moshi.adapter(Int::class…\"naturalSampleRateHertz\")");
                this.intAdapter = adapter;
            }
        }
