package com.kh.callerid.models

object Helpers {

    /**
     * Maps each index of sections ("#", "A".."Z") to an index in letters, the first letters found
     * in list order. A letter that was found maps to its own entry and "#" to the first entry that
     * is not A-Z. A section with no entry maps to the nearest letter after it that was found, or to
     * the last entry when none comes after it. With no letters the map stays empty.
     */
    fun sectionsHelper(letters: List<String>, sections: List<String>): HashMap<Int, Int> {
        val translator = HashMap<Int, Int>()
        if (letters.isEmpty()) {
            return translator
        }
        for (i in sections.indices) {
            val section = sections[i]
            // "#" takes the first entry that is not a single A-Z, such as a digit.
            var index = if (section == "#") {
                letters.indexOfFirst { !isAlphabetLetter(it) }
            } else {
                letters.indexOf(section)
            }
            if (index == -1) {
                var nearest: String? = null
                for (j in letters.indices) {
                    val letter = letters[j]
                    // Single letters compare as strings in alphabetical order. With letters
                    // ["A","C"], section "B" maps to index 1.
                    if (isAlphabetLetter(letter) && letter > section && (nearest == null || letter < nearest)) {
                        nearest = letter
                        index = j
                    }
                }
            }
            if (index == -1) {
                // A section past every found letter, such as "Z" with ["A","C"], maps to the last
                // index, 1.
                index = letters.size - 1
            }
            translator[i] = index
        }
        return translator
    }

    private fun isAlphabetLetter(letter: String): Boolean {
        return letter.length == 1 && letter[0] in 'A'..'Z'
    }
}
