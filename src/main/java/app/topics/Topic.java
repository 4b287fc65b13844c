/*
 * Immutable value type for a topic code with two version numbers; equality, hashing and text form
 * all use the three fields in the order taxonomy version, model version, topic code.
 */
package app.topics;

import builders.Builders;

import strings.Concat;

public final class Topic {
    public final int topicCode;
    public final long taxonomyVersion;
    public final long modelVersion;

    /**
     * The constructor takes topicCode first, while equals, hashCode and toString lead with
     * taxonomyVersion.
     */
    public Topic(int topicCode, long taxonomyVersion, long modelVersion) {
        this.taxonomyVersion = taxonomyVersion;
        this.modelVersion = modelVersion;
        this.topicCode = topicCode;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Topic)) {
            return false;
        }
        Topic topic = (Topic) o;
        long otherTaxonomyVersion = topic.taxonomyVersion;
        // All three fields must match; the order of the checks has no effect on the result.
        return this.taxonomyVersion == otherTaxonomyVersion && this.modelVersion == topic.modelVersion && this.topicCode == topic.topicCode;
    }

    /**
     * Long.hashCode folds the high and low 32 bits with XOR, so a version of 2^32 hashes to 1.
     */
    public final int hashCode() {
        // Fields combine with factor 31 in the order taxonomy, model, topic; e.g. versions 1 and 2
        // with code 3 give (1*31+2)*31+3 = 1026.
        int hashCode = ((Long.hashCode(this.taxonomyVersion) * 31) + Long.hashCode(this.modelVersion)) * 31;
        return Integer.hashCode(this.topicCode) + hashCode;
    }

    public final String toString() {
        return Concat.concat("Topic { ", Builders.appendIntWithSuffix(new StringBuilder("TaxonomyVersion=").append(this.taxonomyVersion).append(", ModelVersion=").append(this.modelVersion).append(", TopicCode="), this.topicCode, " }"));
    }
}
