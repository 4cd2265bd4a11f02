/*
 * Holds one answered survey point as a JSON shape, with each property mapped by Moshi's Json
 * annotation (imported as p_2) to a snake_case key. Every field is nullable, so a key absent from
 * the payload reads as null rather than failing.
 */
package com.talsano.surveys.entities.survey

import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.infrastructure.network.VisitData
import com.talsano.surveys.infrastructure.network.VisitorData
import com.squareup.moshi.Json as p_2
import app.payload.PayloadValue

/**
 * integrations alone has a default, so it may also be left out when constructing the class in
 * code.
 */
data class AnsweredSurveyPoint(
    @p_2(name = "survey_id") val surveyId: String?,
    @p_2(name = "response_uuid") val responseUuid: String?,
    @p_2(name = "survey_point_id") val surveyPointId: Long?,
    @p_2(name = "visitor") val visitorData: VisitorData?,
    @p_2(name = "visit") val visitData: VisitData?,
    @p_2(name = "visit_points") val responses: List<SurveyAnswer>?,
    @p_2(name = "integrations") val integrations: Map<String, PayloadValue>? = null
)
