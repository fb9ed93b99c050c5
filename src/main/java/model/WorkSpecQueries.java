package model;

/** Work spec lookup of b_2 case 7. */
public interface WorkSpecQueries {
    WorkSpecEntry findById(String id);
}
