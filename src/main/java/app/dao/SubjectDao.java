/*
 * Declares listing and batch deletion of subject rows.
 */
package app.dao;

import java.util.ArrayList;
import java.util.List;

public interface SubjectDao {

    void deleteSubjects(List subjects);

    ArrayList findAllSubjects();
}
