/*
 * Builds a SynthesizeLanguagesModel from reader input by matching each entry name against a
 * one-entry option table, where index 0 stands for "voices". The constructor must run first
 * because it fills both final fields: the option table and a nested adapter for a list of Voice,
 * which the read loop hands the reader to. An index of -1 makes the loop call reader.z and
 * reader.A and leave the list unchanged. The model is returned only when the loop ends with a
 * non-null list; otherwise the value from b.e is thrown.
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
    class SynthesizeLanguagesModelJsonAdapter extends l_2 {
            public final o_2.a options;
            public final l_2<List<Voice>> voicesAdapter;

            public Object a(o_2 reader) {
                h.e(reader, "reader");
                reader.d();
                List<Voice> voices = null;

                readLoop:
                while(true) {
                    while(reader.j()) {
                        // The index is a position in options, so 0 is "voices"; with a one-entry
                        // table any other non-negative value falls to default.
                        int index = reader.y(this.options);
                        switch(index) {
                            case -1:
                                reader.z();
                                reader.A();
                                break;
                            case 0:
                                voices = this.voicesAdapter.a(reader);
                                // A present entry that yields null fails here through b.k,
                                // separately from the check after the loop. A repeated "voices"
                                // entry overwrites the earlier list.
                                if (voices == null) {
                                    throw b.k("voices", "voices", reader);
                                }
                                break;
                            default:
                                // This restarts the outer loop, which re-enters the same j()
                                // check, so other indices consume nothing.
                                continue readLoop;
                        }
                    }

                    reader.g();
                    // Reached when no entry set the list, for example when every name took the -1
                    // path.
                    if (voices == null) {
                        throw b.e("voices", "voices", reader);
                    } else {
                        return new SynthesizeLanguagesModel(voices);
                    }
                }
            }

            public String toString() {
                h.d("GeneratedJsonAdapter(SynthesizeLanguagesModel)", "StringBuilder(capacity).…builderAction).toString()");
                return "GeneratedJsonAdapter(SynthesizeLanguagesModel)";
            }

            public SynthesizeLanguagesModelJsonAdapter(u moshi) {
                super();
                h.e(moshi, "moshi");
                o_2.a names = o_2.a.a("voices");
                h.d(names, "JsonReader.Options.of(\"voices\")");
                this.options = names;
                // The type from e.R with List and Voice, together with the name "voices", selects
                // the nested adapter that case 0 relies on.
                l_2 adapter = moshi.d(e.R(List.class, Voice.class), j.f, "voices");
                h.d(adapter, "moshi.adapter(Types.newP…ptySet(),\n      \"voices\")");
                this.voicesAdapter = adapter;
            }
        }
