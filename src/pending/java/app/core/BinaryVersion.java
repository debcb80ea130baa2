/*
 * Holds a version as an int array and splits out major, minor and patch. A null result from l_2.o0
 * for a position becomes -1. Arrays longer than three also fill extraNumbers; otherwise it is
 * x_2.b. isAtLeast compares the three components in order. equals and hashCode use the three
 * components plus extraNumbers, and toString prints the raw array.
 */
package app.core;

import D9.j;

import app.lists.ListUtil;

import q9.c_2;
import q9.l_2;
import q9.m_2;
import q9.n_2;
import q9.x_2;

import java.util.ArrayList;
import java.util.List;

public abstract class BinaryVersion {
    public final int[] numbers;
    public final List<Integer> extraNumbers;
    public final int major;
    public final int minor;
    public final int patch;

    public BinaryVersion(int... numbers) {
        j.f(numbers, "numbers");
        this.numbers = numbers;
        Integer majorValue = l_2.o0(numbers, 0);
        this.major = majorValue != null ? majorValue.intValue() : -1;
        Integer minorValue = l_2.o0(numbers, 1);
        this.minor = minorValue != null ? minorValue.intValue() : -1;
        Integer patchValue = l_2.o0(numbers, 2);
        this.patch = patchValue != null ? patchValue.intValue() : -1;
        List list = x_2.b;
        // Arrays of three or fewer numbers skip this branch and keep x_2.b.
        if (numbers.length > 3) {
            // A length of 1025 or more throws; 1024 is still accepted.
            if (!(numbers.length <= 1024)) {
                throw new IllegalArgumentException(ListUtil.appendAndBuild(new StringBuilder("BinaryVersion with length more than 1024 are not supported. Provided length "), numbers.length, '.'));
            }
            m_2 numberList = new m_2(numbers);
            int i = 3;
            int length = numbers.length;
            list = n_2.e1(new c_2(numberList, i, length));
        }
        this.extraNumbers = list;
    }

    /**
     * Against 1.4.0, (1,3,9) is true because minor 4 beats 3, and (1,4,1) is false because patch 0
     * is below 1. A -1 component ranks below any non-negative one.
     */
    public final boolean isAtLeast(int major, int minor, int patch) {
        boolean result = true;
        int ownMajor = this.major;
        if (ownMajor > major) {
            return true;
        }
        if (ownMajor < major) {
            return false;
        }
        int ownMinor = this.minor;
        if (ownMinor > minor) {
            return true;
        }
        if (ownMinor < minor) {
            return false;
        }
        if (this.patch >= patch) {
            return result;
        }
        result = false;
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && getClass().equals(obj.getClass())) {
            BinaryVersion binaryVersion = (BinaryVersion) obj;
            return this.major == binaryVersion.major && this.minor == binaryVersion.minor && this.patch == binaryVersion.patch && j.a(this.extraNumbers, binaryVersion.extraNumbers);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = this.major;
        // Each step multiplies by 31 and then adds the previous total again, which amounts to
        // times 32: major 1 and minor 2 give 34. It uses the same fields as equals.
        int withMinor = result * 31 + this.minor + result;
        int withPatch = withMinor * 31 + this.patch + withMinor;
        return this.extraNumbers.hashCode() + withPatch * 31 + withPatch;
    }

    @Override
    public final String toString() {
        ArrayList arrayList = new ArrayList();
        for (int i : this.numbers) {
            // Numbers are collected only up to the first -1, so a leading -1 or an empty array
            // gives "unknown".
            if (i == -1) {
                break;
            }
            arrayList.add(Integer.valueOf(i));
        }
        return arrayList.isEmpty() ? "unknown" : n_2.J0(arrayList, ".", null, null, null, 62);
    }
}
