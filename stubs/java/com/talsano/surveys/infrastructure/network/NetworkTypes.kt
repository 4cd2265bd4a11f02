// Stand-in for the Talsano surveys SDK's network types (a private SDK, not served): SurveyAnswer,
// VisitData and VisitorData, which the tree's AnsweredSurveyPoint names as property types only.
package com.talsano.surveys.infrastructure.network

/** One answer to a survey point, as sent to Talsano's server. */
class SurveyAnswer

/** The visit a survey was answered in. */
class VisitData

/** The visitor who answered a survey. */
class VisitorData
