/*
 * Declares two no-argument handlers, one for changing an avatar and one for adding a student.
 */
package com.garlebex.teacher.bamboo.ui.grade.event;

public interface GradeStudentManageEvent {
    void onModAvatar();
    void onAddStudent();
}
