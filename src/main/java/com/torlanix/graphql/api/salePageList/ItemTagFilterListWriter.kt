/*
 * Writes a list of ItemTagFilter values, in their list order, through the supplied list item
 * writer.
 */
package com.torlanix.graphql.api.salePageList

import c0.f_2

import com.torlanix.graphql.api.type.ItemTagFilter

class ItemTagFilterListWriter(private val value: List<ItemTagFilter?>) : f_2.b_2 {
    override fun write(listItemWriter: f_2.a_2) {
        for (value in value) {
            // A null entry passes null to c instead of a marshaller.
            listItemWriter.c(value?.marshaller())
        }
    }
}
