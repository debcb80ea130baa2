/*
 * Value type for one voice entry: a list of language codes, a name, an int rate and a gender text.
 * VoiceJsonAdapter creates it only after all four entries are read and non-null, while the
 * constructor itself checks nothing. equals and hashCode both use all four fields, so a new field
 * must join both to keep equal objects hashing alike.
 */
package com.example.googletranslator.models;

import f.f.a.a.a;
import f.n.a.m_2;

import java.util.List;

import q.l.c.h;

@m_2(generateAdapter = true)
public final
    class Voice {
            public final List<String> languageCodes;
            public final String name;
            public final int naturalSampleRateHertz;
            public final String ssmlGender;

            public Voice(List<String> languageCodes, String name, int naturalSampleRateHertz, String ssmlGender) {
                this.languageCodes = languageCodes;
                this.name = name;
                this.naturalSampleRateHertz = naturalSampleRateHertz;
                this.ssmlGender = ssmlGender;
            }

            public boolean equals(Object o) {
                if (this != o) {
                    if (o instanceof Voice) {
                        Voice other = (Voice)o;
                        // Reference fields go through h.a, while the int rate is compared with ==.
                        if (h.a(this.languageCodes, other.languageCodes) && h.a(this.name, other.name) && this.naturalSampleRateHertz == other.naturalSampleRateHertz && h.a(this.ssmlGender, other.ssmlGender)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            public int hashCode() {
                List<String> codes = this.languageCodes;
                // Fields are folded with multiplier 31 and a null counts as 0. For example, null
                // codes, a null name, rate 16000 and a null gender give ((0*31 + 0)*31 + 16000)*31
                // + 0 = 496000.
                int result = (codes != null ? codes.hashCode() : 0) * 31;
                String text = this.name;
                int genderHash = 0;
                int term = text != null ? text.hashCode() : 0;
                int partial = (result + term) * 31;
                // term is reused for the int rate, which enters the sum as its own value.
                term = this.naturalSampleRateHertz;
                text = this.ssmlGender;
                if (text != null) {
                    genderHash = text.hashCode();
                }

                return (partial + term) * 31 + genderHash;
            }

            public String toString() {
                return a.q(a.y("Voice(languageCodes=").append(this.languageCodes).append(", name=").append(this.name).append(", naturalSampleRateHertz=").append(this.naturalSampleRateHertz).append(", ssmlGender="), this.ssmlGender, ")");
            }
        }
