package app.translate

// Library internals (the preference library's default-file factory, DataStore preferences, vector path parsing, OkHttp cache headers, kotlin-reflect
// type bounds, ktor buffers) that stood in ConfigStore under obfuscated names; moved out of the prefs
// object, uncalled by the app.

import Ia.S_2
import Ia.T_2
import Ia.Z_2
import Ia.b0_2
import Ia.c_2
import Ia.e_2
import Ia.y_2
import J8.l_2
import android.content.Context
import android.preference.PreferenceManager
import android.view.View
import app.ocr.dao.AppRegistry
import storage.LocalStore as OcclusionTracker
import androidx.activity.z_2
import j0.f_2
import kotlin.NoWhenBranchMatchedException
import mb.h_2
import mb.v_2
import va.b_2

object ConfigStoreInternals {

    /**
     * Builds a registry named "default" over the default SharedPreferences of the tracker's
     * context. tracker.context must be a Context and tracker.values a HashMap, or the casts throw.
     */
    @JvmStatic
    fun createRegistry(): AppRegistry {
        val tracker = OcclusionTracker.getInstance()
        val registry = AppRegistry()
        val context = tracker.context as Context
        registry.preferences = PreferenceManager.getDefaultSharedPreferences(context)
        registry.context = context
        registry.values = tracker.values as HashMap<*, *>
        registry.name = "default"
        return registry
    }

    @JvmStatic
    fun <T> getPreferenceValue(preferences: f_2, key: j0.q_2<T>): T? {
        var value: T? = null
        // The cast to T? is unchecked because of erasure, so a value stored under the key with
        // another type fails only where the caller uses it. A null lookup gives null.
        value = preferences.b.get(key) as T?
        return value
    }



    // Splits SVG-style path data into one node per command letter with its numeric arguments
    @JvmStatic
    fun parsePathData(pathData: String): Array<L0.i_2> {
        // Trace for "M10,20L30-40z": the first pass cuts "M10,20" at the L and gives M [10, 20].
        // The second cuts "L30-40" at the z and gives L [30, -40]. The loop then ends, and the
        // trailing z is added after it with no arguments.
        val list = ArrayList<L0.i_2>()
        var start = 0
        var end = 1
        while (end < pathData.length) {
            // Advance to the next command letter; 'e'/'E' are exponent markers, not commands
            while (end < pathData.length) {
                val ch = pathData[end]
                // (ch - 'Z') * (ch - 'A') <= 0 holds exactly when ch lies between 'A' and 'Z'
                // inclusive, and the same test is made for lowercase. Any letter other than e or E
                // therefore ends the current command, even one that is not a path command.
                if (((ch - 'Z') * (ch - 'A') <= 0 || (ch - 'z') * (ch - 'a') <= 0) && ch != 'e' && ch != 'E') {
                    break
                }
                end++
            }
            // A command is its letter plus everything up to the next letter, with characters at or
            // below a space trimmed from both ends; an empty piece adds no node.
            val command = pathData.substring(start, end).trim { it <= ' ' }
            if (command.isNotEmpty()) {
                // z and Z take no arguments, so they get an empty array and their text is not
                // parsed.
                val values: FloatArray = if (command[0] != 'z' && command[0] != 'Z') {
                    try {
                        // The array is sized by the command's length, which no count of numbers in
                        // it can exceed; it is then passed to ConfigStore.copyOfFloats with count.
                        val results = FloatArray(command.length)
                        val length = command.length
                        var count = 0
                        // Parsing starts after the letter. A number ends at a space or comma, at a
                        // '-' that is not its first character and does not follow an e or E, or at
                        // a second '.'. So "1.5.5" gives 1.5 and .5, while "1e-5" stays one
                        // number.
                        var startPosition = 1
                        while (startPosition < length) {
                            var isPrevExponential = false
                            var foundDot = false
                            var endFound = false
                            var endWithNegOrDot = false
                            var currentIndex = startPosition
                            while (currentIndex < command.length) {
                                val current = command[currentIndex]
                                var isExponential = false
                                when (current) {
                                    ' ', ',' -> endFound = true
                                    'E', 'e' -> isExponential = true
                                    '-' -> if (currentIndex != startPosition && !isPrevExponential) {
                                        endFound = true
                                        endWithNegOrDot = true
                                    }
                                    '.' -> if (!foundDot) {
                                        foundDot = true
                                    } else {
                                        endFound = true
                                        endWithNegOrDot = true
                                    }
                                }
                                isPrevExponential = isExponential
                                if (endFound) {
                                    break
                                }
                                currentIndex++
                            }
                            // An empty run, such as the gap in ", ," or after a trailing
                            // separator, stores nothing and does not advance count.
                            if (startPosition < currentIndex) {
                                results[count] = command.substring(startPosition, currentIndex).toFloat()
                                count++
                            }
                            // A '-' or second '.' starts the next number, so it is not skipped
                            startPosition = if (endWithNegOrDot) currentIndex else currentIndex + 1
                        }
                        ConfigStore.copyOfFloats(results, count)
                    } catch (e: NumberFormatException) {
                        // The wrapped exception names the whole failing command text, letter
                        // included.
                        throw RuntimeException("error in parsing \"" + command + "\"", e)
                    }
                } else {
                    FloatArray(0)
                }
                list.add(L0.i_2(command[0], values))
            }
            // start moves to the letter that ended this command, and end starts one past it so
            // that this letter is not taken as the next boundary.
            start = end
            end++
        }
        // A command is emitted inside the loop only once another letter or the end of the data
        // follows it. A single letter left at the very end, like a trailing z, is added here, and
        // an empty string gives an empty array.
        if (end - start == 1 && start < pathData.length) {
            list.add(L0.i_2(pathData[start], FloatArray(0)))
        }
        return list.toTypedArray()
    }


    /**
     * The array is new and has the same length; each slot holds a node built by the L0.i_2
     * one-argument constructor from the source node at the same index.
     */
    @JvmStatic
    fun copyPathNodes(source: Array<L0.i_2>): Array<L0.i_2> {
        return Array(source.size) { L0.i_2(source[it]) }
    }



    /**
     * Passes each key with its whole list of values from builder.i() to target.U, in the set's
     * iteration order. The cast takes the keys as strings and the values as string lists.
     */
    @JvmStatic
    fun addAllEntries(target: l_2, builder: l_2) {
        val entries = builder.i() as Set<Map.Entry<String, List<String>>>
        for (element in entries) {
            target.U(element.key, element.value)
        }

    }

    /**
     * This is a keyed View.setTag, so owner can be read back with view.getTag under the same id.
     */
    @JvmStatic
    fun setViewTag(view: View, owner: z_2) {
        view.setTag(2131363252, owner)


    }

    // Parses the Cache-Control and Pragma headers into a cache policy
    @JvmStatic
    fun parseCacheControl(headers: v_2): h_2 {
        val size = headers.size()
        var canUseHeaderValue = true
        var headerValue: String? = null
        var noCache = false
        var noStore = false
        // -1 marks a seconds directive that was not seen, and the same holds for the other seconds
        // fields below.
        var maxAgeSeconds = -1
        var sMaxAgeSeconds = -1
        var isPrivate = false
        var isPublic = false
        var mustRevalidate = false
        var maxStaleSeconds = -1
        var minFreshSeconds = -1
        var onlyIfCached = false
        var noTransform = false
        var immutable = false
        for (index in 0 until size) {
            val name = headers.f(index)
            val value = headers.k(index)
            if (name.equals("Cache-Control", ignoreCase = true)) {
                if (headerValue == null) {
                    headerValue = value
                } else {
                    canUseHeaderValue = false
                }
            } else if (name.equals("Pragma", ignoreCase = true)) {
                canUseHeaderValue = false
            } else {
                continue
            }
            // Trace for "max-age=60, no-cache": max-age ends at '=' and its parameter 60 runs up
            // to the comma. The next pass starts on that comma and yields an empty directive. The
            // last pass yields no-cache with no parameter and leaves pos past the end.
            var pos = 0
            while (pos < value.length) {
                var tokenEnd = pos
                while (tokenEnd < value.length && !"=,;".contains(value[tokenEnd])) {
                    tokenEnd++
                }
                // Names are trimmed and matched ignoring case. A name outside the list below, or
                // the empty name left between a parameter and its comma, changes no field.
                val directive = value.substring(pos, tokenEnd).trim()
                val parameter: String?
                if (tokenEnd != value.length && value[tokenEnd] != ',' && value[tokenEnd] != ';') {
                    // Only '=' can stop the scan here, so a parameter follows; at a ',', a ';' or
                    // the end there is none, and pos just skips the delimiter.
                    var parameterStart = tokenEnd + 1
                    while (parameterStart < value.length &&
                        (value[parameterStart] == ' ' || value[parameterStart] == '\t')
                    ) {
                        parameterStart++
                    }
                    // A quoted parameter runs to the next double quote, or to the end when none
                    // closes it, and pos resumes after the quote; "max-age=\"60\"" gives 60. An
                    // unquoted parameter runs to the next ',' or ';' and is trimmed.
                    if (parameterStart < value.length && value[parameterStart] == '"') {
                        val quotedStart = parameterStart + 1
                        val quotedEnd = value.indexOf('"', quotedStart).let { if (it == -1) value.length else it }
                        parameter = value.substring(quotedStart, quotedEnd)
                        pos = quotedEnd + 1
                    } else {
                        pos = parameterStart
                        while (pos < value.length && !",;".contains(value[pos])) {
                            pos++
                        }
                        parameter = value.substring(parameterStart, pos).trim()
                    }
                } else {
                    pos = tokenEnd + 1
                    parameter = null
                }
                when {
                    "no-cache".equals(directive, ignoreCase = true) -> noCache = true
                    "no-store".equals(directive, ignoreCase = true) -> noStore = true
                    "max-age".equals(directive, ignoreCase = true) -> maxAgeSeconds = nb.b_2.x(-1, parameter)
                    "s-maxage".equals(directive, ignoreCase = true) -> sMaxAgeSeconds = nb.b_2.x(-1, parameter)
                    "private".equals(directive, ignoreCase = true) -> isPrivate = true
                    "public".equals(directive, ignoreCase = true) -> isPublic = true
                    "must-revalidate".equals(directive, ignoreCase = true) -> mustRevalidate = true
                    "max-stale".equals(directive, ignoreCase = true) ->
                        maxStaleSeconds = nb.b_2.x(Integer.MAX_VALUE, parameter)
                    "min-fresh".equals(directive, ignoreCase = true) -> minFreshSeconds = nb.b_2.x(-1, parameter)
                    "only-if-cached".equals(directive, ignoreCase = true) -> onlyIfCached = true
                    "no-transform".equals(directive, ignoreCase = true) -> noTransform = true
                    "immutable".equals(directive, ignoreCase = true) -> immutable = true
                }
            }
        }
        // The raw header value is the last argument and is null unless canUseHeaderValue held to
        // the end.
        return h_2(
            noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, isPrivate, isPublic, mustRevalidate,
            maxStaleSeconds, minFreshSeconds, onlyIfCached, noTransform, immutable,
            if (canUseHeaderValue) headerValue else null
        )
    }

    // Returns a lower and an upper bound of [type] in which captured types are replaced
    @JvmStatic
    fun computeBounds(
        type: y_2
    ): Na.a_2<y_2> {


        // When c_2.k(type) holds, the method recurses on c_2.l(type) and on c_2.z(type). The first
        // element of the result combines the first results of both calls, and the second combines
        // the second results, each through e_2.j and then c_2.h with the original type.
        if (c_2.k(type)) {
            val lower = computeBounds(c_2.l(type))
            val upper = computeBounds(c_2.z(type))
            return Na.a_2(
                c_2.h(e_2.j(
                    c_2.l(lower.a), c_2.z(upper.a)
                ), type),

                c_2.h(e_2.j(
                    c_2.l(lower.b), c_2.z(upper.b)
                ), type)

            )
        }

        val typeConstructor = type.Q()
        // For a b_2 constructor, the projection type passed through b0_2.h with type.U() becomes
        // one side and Hb.d_2.r(type) supplies the other. Code 1 puts it first with .n() second,
        // and code 2 puts .m() (through b0_2.h) first and it second. Any other code throws
        // AssertionError.
        if (type.Q() is b_2) {
            val projection: S_2 = (typeConstructor as b_2).projection
            val typeOfProjection = projection.b()
            val kotlinType = b0_2.h(
                typeOfProjection,
                type.U()
            )

            when (A.a_2.d(projection.a())) {
                1 -> return Na.a_2(
                    kotlinType,
                    Hb.d_2.r(type).n()
                )

                2 -> return Na.a_2(
                    b0_2.h(
                        Hb.d_2.r(type)
                            .m(), type.U()
                    ),
                    kotlinType
                )
            }
            throw AssertionError("Only nontrivial projections should have been captured, not: " + projection)
        }
        // With no arguments, or an argument count unlike the constructor's parameter count, the
        // type is returned as both elements. After this check the zip below pairs every argument
        // with its parameter.
        if (type.A().isEmpty() || type.A().size != typeConstructor.l().size) {
            return Na.a_2(
                type,
                type
            )
        }

        val substitutionForLowerBound: ArrayList<Na.d_2> =
            ArrayList()
        val substitutionForUpperBound: ArrayList<Na.d_2> =
            ArrayList()


        for ((projection, typeParameter) in type.A().zip(typeConstructor.l())) {
            val parameterVariance = typeParameter.E()
            // Star projections count as variance 3
            val variance: Int = if (projection.c()) {
                3
            } else {
                Z_2.b(parameterVariance, projection.a())
            }

            // Code 0 uses the projection type for both sides of the Na.d_2. Code 1 puts it first
            // with ya.d_2.e(typeParameter).n() second, and code 2 puts ya.d_2.e(typeParameter).m()
            // first and it second. Any other code throws NoWhenBranchMatchedException.
            val typeParameterBounds = when (A.a_2.d(variance)) {
                0 -> Na.d_2(
                    typeParameter, projection.b(), projection.b()
                )

                1 -> Na.d_2(
                    typeParameter, projection.b(), ya.d_2.e(
                        typeParameter
                    ).n()
                )

                2 -> Na.d_2(typeParameter, ya.d_2.e(
                    typeParameter
                ).m(), projection.b())

                else -> throw NoWhenBranchMatchedException()
            }


            // Star arguments go into both lists as built. Other arguments have both sides bounded
            // recursively: the lower list takes the second result of the b side with the first of
            // the c side, and the upper list takes the first of b with the second of c.
            if (projection.c()) {
                substitutionForLowerBound.add(typeParameterBounds)
                substitutionForUpperBound.add(typeParameterBounds)
            } else {
                val lowerBound = computeBounds(typeParameterBounds.b)

                val newLower: y_2 = lowerBound.a
                val newUpper: y_2 = lowerBound.b

                val upperBound = computeBounds(typeParameterBounds.c)
                val newLower2 = upperBound.a
                val newUpper2 = upperBound.b

                val lower = Na.d_2(
                    typeParameterBounds.a,
                    newUpper,
                    newLower2
                )
                val upper = Na.d_2(
                    typeParameterBounds.a,
                    newLower,
                    newUpper2
                )
                substitutionForLowerBound.add(lower)
                substitutionForUpperBound.add(upper)
            }
        }


        // If any lower substitution fails the Ja.d_2.a.b test on its two types, the first element
        // comes from Hb.d_2.r(type).m() instead of a projection. On this path the second element
        // is always rebuilt by makeProjectedType.
        val lowerBoundIsTrivial = substitutionForLowerBound.any { typeArgument ->
            !Ja.d_2.a.b(typeArgument.b, typeArgument.c)
        }

        val newLowerType: y_2 =
            if (lowerBoundIsTrivial)
                Hb.d_2.r(type).m()
            else
                makeProjectedType(
                    type,
                    substitutionForLowerBound
                )


        val projectedTypes = Na.a_2(
            newLowerType,
            makeProjectedType(
                type,
                substitutionForUpperBound
            )
        )
        return projectedTypes
    }

    /**
     * Maps each substitution, in order, to one T_2 and rebuilds type with them through c_2.p.
     * Equal sides, or a parameter whose E() is 2, give T_2 of the lower side alone. If
     * Q9.i_2.D(lower) holds, or Q9.i_2.w(upper) with upper.U() does not, the result is T_2 of the
     * upper side with code 1 when E() is 3 and 3 otherwise; the remaining case gives T_2 of the
     * lower side with code 2.
     */
    @JvmStatic
    fun makeProjectedType(
        type: y_2,
        projectionsForArguments: ArrayList<Na.d_2>
    ): y_2 {
        val newProjections = projectionsForArguments.map { typeArgument ->
            val lower = typeArgument.b
            val upper = typeArgument.c
            Ja.d_2.a.b(lower, upper)
            if (lower != upper) {
                val parameter = typeArgument.a
                if (parameter.E() != 2) {
                    if (Q9.i_2.D(lower) && parameter.E() != 2) {
                        return@map T_2(
                            if (parameter.E() != 3) 3 else 1, upper
                        )
                    }
                    return@map if (Q9.i_2.w(upper) && upper.U()) {
                        T_2(
                            if (parameter.E() == 2) 1 else 2, lower
                        )
                    } else {
                        T_2(
                            if (parameter.E() != 3) 3 else 1, upper
                        )
                    }
                }
            }
            T_2(
                lower
            )
        }


        return c_2.p(
            type, newProjections, null, 6
        )
    }


    // Copies up to [maxSize] bytes from [source] to the end of [destination], reclaiming its end gap if needed
    @JvmStatic
    fun appendBuffer(destination: S8.b_2, source: S8.b_2, maxSize: Int): Int {
        // size is the smaller of source.c - source.b and maxSize, and it is also the return value,
        // so fewer than maxSize bytes may be copied.
        val size = minOf(source.c - source.b, maxSize)
        val limit = destination.e
        val writePosition = destination.c
        val endGap = limit - writePosition
        // Space is checked only when the gap up to limit does not exceed size: the gap plus
        // capacity - limit must cover size, and limit is raised to capacity when the write would
        // pass it. Example: with capacity 100, limit 92, writePosition 90 and size 5, the gap is 2
        // and 8 + 2 = 10 ≥ 5; since 90 + 5 - 92 = 3 > 0, e becomes 100. With size 12 the test 10 <
        // 12 throws, and when the gap equals size, limit stays.
        if (endGap <= size) {
            val capacity = destination.f
            if (capacity - limit + endGap < size) {
                throw IllegalArgumentException("Can't append buffer: not enough free space at the end")
            }
            if (writePosition + size - limit > 0) {
                destination.e = capacity
            }
        }
        val readPosition = source.b
        // readPosition and writePosition are read before source.c(size) and destination.a(size)
        // run, so the copy uses the positions from before this append.
        P8.b_2.a(source.a, destination.a, readPosition, size, writePosition)
        source.c(size)
        destination.a(size)
        return size
    }


}
