/*
 * Streams RadioScheduleEntity values for one radioId, beside the inherited BaseDao writes.
 */
package com.pririfen.content.db.dao;

import com.pririfen.content.db.entity.RadioScheduleEntity;

import kotlinx.coroutines.flow.Flow;

public interface RadioScheduleDao extends BaseDao<RadioScheduleEntity> {

    Flow<RadioScheduleEntity> get(String radioId);
}
