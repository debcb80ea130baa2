/*
 * Holds a list of Voice entries as the single field of a value type, and equality, hashing and the
 * text form depend on that list alone. SynthesizeLanguagesModelJsonAdapter creates instances only
 * after it has read a non-null list. VoiceJsonAdapter fills each Voice in that list.
 */
package com.example.googletranslator.models;

import f.f.a.a.a;
import f.n.a.m_2;

import java.util.List;

import q.l.c.h;

@m_2(generateAdapter = true)
    public final
    class SynthesizeLanguagesModel {
            /**
             * The list is stored as given, and the constructor checks nothing, so the field can be
             * null when built directly; hashCode maps a null list to 0.
             */
            public final List<Voice> voices;

            public SynthesizeLanguagesModel(List<Voice> voices) {
                this.voices = voices;
            }

            public boolean equals(Object o) {
                // The same reference returns true at once; otherwise only another
                // SynthesizeLanguagesModel whose list passes h.a against this one counts as equal.
                if (this != o) {
                    if (o instanceof SynthesizeLanguagesModel) {
                        SynthesizeLanguagesModel other = (SynthesizeLanguagesModel)o;
                        if (h.a(this.voices, other.voices)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            public int hashCode() {
                List<Voice> list = this.voices;
                return list != null ? list.hashCode() : 0;
            }

            public String toString() {
                return a.y("SynthesizeLanguagesModel(voices=").append(this.voices).append(")").toString();
            }
        }
