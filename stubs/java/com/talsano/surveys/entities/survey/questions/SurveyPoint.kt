// Stand-in for the Talsano surveys SDK's SurveyPoint (a private SDK, not served): the type the tree's
// app/survey/SurveyPointItem holds.
package com.talsano.surveys.entities.survey.questions

/** One point (question) of a survey. */
open class SurveyPoint
