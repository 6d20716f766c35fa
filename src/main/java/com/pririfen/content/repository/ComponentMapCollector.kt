/*
 * Turns each list of component entities from upstream into a list of Component models. Duplicate
 * stories are filtered out first, then the rest are mapped with the repository's Gson. The result
 * is emitted as one list.
 */
package com.pririfen.content.repository

import com.pririfen.content.db.entity.ComponentWithDetailsEntity
import com.pririfen.content.mapper.toComponent
import com.pririfen.content.model.Component
import kotlinx.coroutines.flow.FlowCollector

class ComponentMapCollector<T>(val downstream : FlowCollector<List<Component>>, val repository: VideoRepository) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Because of erasure, only the List type is checked here; a wrong element type fails
        // later, when an element is used as an entity.
        var entities = value as List<ComponentWithDetailsEntity>
        // Filtering runs before mapping, so duplicate stories are never converted.
        var dat = repository.filterDuplicateStories(entities)

        var components : List<Component> = toComponents(dat)
        this.downstream.emit(components)
    }

    // Maps each entity to a component, skipping those that cannot be mapped
    private fun toComponents(dat : List<ComponentWithDetailsEntity>) : List<Component> {
        var destination = ArrayList<Component>()
        dat.forEach {
            // A null result from toComponent means the entity is left out, so the list can be
            // shorter than the input; an empty input emits an empty list.
            var map = it.toComponent(repository.gson)
            map?.let {
                destination.add(it)
            }
        }
        return destination
    }
}
