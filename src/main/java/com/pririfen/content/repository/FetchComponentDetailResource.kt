/*
 * Extension that passes a component entity and id to fetchComponentDetail and returns its Resource
 * unchanged.
 */
package com.pririfen.content.repository

import com.pririfen.content.db.entity.ComponentWithDetailsEntity
import com.pririfen.model.Resource

suspend fun VideoRepository.fetchComponentDetailResource(entity : ComponentWithDetailsEntity, id : String) : Resource<ComponentWithDetailsEntity> {
    return this.fetchComponentDetail(entity, id)
}
