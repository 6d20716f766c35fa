/*
 * Wraps a flow of component entity lists so that collecting it gives Component lists. Each collect
 * call creates a new ComponentMapCollector around the caller's collector.
 */
package com.pririfen.content.repository

import com.pririfen.content.db.entity.ComponentWithDetailsEntity
import com.pririfen.content.model.Component
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ComponentMapFlow(private val upstream : Flow<List<ComponentWithDetailsEntity>>, private val repository: VideoRepository) : Flow<List<Component>> {
    override suspend fun collect(collector: FlowCollector<List<Component>>) {
        upstream.collect(ComponentMapCollector(collector, repository))
    }
}
