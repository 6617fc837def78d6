/*
 * Two possible outcomes of an examination: successful end or failure.
 */
package belmeria.exam.project.examination.questions;

public enum FinishExaminationTypes { SUCCESSFULLENDS, FAILED }
