package unnamed;

interface KeyParameters {
}
