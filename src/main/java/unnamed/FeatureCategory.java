/*
 * Names the categories a feature can belong to, and finds a category from a class name by that
 * name's last segment.
 */
package unnamed;

enum FeatureCategory {
    parser, mediaparser, series, series_update, movie, movie_update, tag, genre, actor, director, episode, season, poster,
    artwork, rating, certification, studio, subtitle;

    static FeatureCategory lookup(EncodedText name) {
        String text = name.text();
        // Keeps what follows the last dot or dollar, so "a.B$series_update" gives "series_update";
        // when neither is present, -1 + 1 selects the whole text.
        String last = text.substring(Math.max(text.lastIndexOf('.'), text.lastIndexOf('$')) + 1);
        for (FeatureCategory category : values()) {
            if (category.name().equalsIgnoreCase(last)) return category;
        }
        // Returns null when no category matches, ignoring case.
        return null;
    }
}
