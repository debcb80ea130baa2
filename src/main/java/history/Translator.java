package history;

/** Removes one text-history row; the history adapter's delete button calls it with the row's id. */
public interface Translator {
    void delete(int id);
}
