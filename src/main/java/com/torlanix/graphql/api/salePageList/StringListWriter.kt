/*
 * Passes each string of the list, in order, to the list item writer's b.
 */
package com.torlanix.graphql.api.salePageList

import c0.f_2

class StringListWriter(private val value: List<String>) : f_2.b_2 {
    override fun write(listItemWriter: f_2.a_2) {
        for (value in value) {
            listItemWriter.b(value)
        }
    }
}
