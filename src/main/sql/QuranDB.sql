-- Schema of assets/databases/QuranDB.sqlite, read by database/DatabaseAccessQuran.java.
CREATE TABLE android_metadata (locale TEXT DEFAULT 'en_US');
INSERT INTO android_metadata VALUES ('en_US');

-- getAyatByTopic reads columns 1, 3, 7, 10, 15, 17 and 18 by position; the unused_N columns
-- are not read and only hold those positions.
CREATE TABLE search_quran (
    id INTEGER PRIMARY KEY,
    surat_ID INTEGER NOT NULL DEFAULT 0,
    Surat_Name_Urdu TEXT NOT NULL DEFAULT '',
    only_aayat_no INTEGER NOT NULL DEFAULT 0,
    unused_4 TEXT NOT NULL DEFAULT '',
    unused_5 TEXT NOT NULL DEFAULT '',
    unused_6 TEXT NOT NULL DEFAULT '',
    Urdu_WordsWO_AayatNo TEXT NOT NULL DEFAULT '',
    unused_8 TEXT NOT NULL DEFAULT '',
    unused_9 TEXT NOT NULL DEFAULT '',
    English_Translation TEXT NOT NULL DEFAULT '',
    unused_11 TEXT NOT NULL DEFAULT '',
    unused_12 TEXT NOT NULL DEFAULT '',
    unused_13 TEXT NOT NULL DEFAULT '',
    unused_14 TEXT NOT NULL DEFAULT '',
    Arabic_Text TEXT NOT NULL DEFAULT '',
    unused_16 TEXT NOT NULL DEFAULT '',
    Indonesian_Translation TEXT NOT NULL DEFAULT '',
    Malay_Translation TEXT NOT NULL DEFAULT ''
);

-- name is the translation file stem (".db" removed, ".sqlite" added); code is the shown title.
CREATE TABLE translations (
    id INTEGER PRIMARY KEY,
    name TEXT NOT NULL DEFAULT '',
    code TEXT NOT NULL DEFAULT '',
    unused_3 TEXT NOT NULL DEFAULT '',
    lang TEXT NOT NULL DEFAULT ''
);

-- revelation: '4' = Medina, '5' = Mecca. unused_3 is not read.
CREATE TABLE surah (
    id INTEGER PRIMARY KEY,
    arabic_name TEXT NOT NULL DEFAULT '',
    verses INTEGER NOT NULL DEFAULT 0,
    unused_3 TEXT NOT NULL DEFAULT '',
    juz TEXT NOT NULL DEFAULT '',
    revelation TEXT NOT NULL DEFAULT '',
    english_name TEXT NOT NULL DEFAULT ''
);

CREATE TABLE search_topics (
    id INTEGER PRIMARY KEY,
    topic_name TEXT NOT NULL DEFAULT ''
);

CREATE TABLE search_topics_detail (
    id INTEGER PRIMARY KEY,
    para_id INTEGER NOT NULL DEFAULT 0,
    surah_id INTEGER NOT NULL DEFAULT 0,
    verse_id INTEGER NOT NULL DEFAULT 0,
    name_id INTEGER NOT NULL DEFAULT 0
);

CREATE TABLE surahNames (
    id INTEGER PRIMARY KEY,
    localeId INTEGER NOT NULL DEFAULT 0,
    sura INTEGER NOT NULL DEFAULT 0,
    unused_3 TEXT NOT NULL DEFAULT '',
    name TEXT NOT NULL DEFAULT ''
);

-- Two Quran text tables; ReadingActivity.tableName picks one.
CREATE TABLE quranEnhanced (
    sura INTEGER NOT NULL DEFAULT 0,
    aya INTEGER NOT NULL DEFAULT 0,
    arabic TEXT NOT NULL DEFAULT '',
    english TEXT NOT NULL DEFAULT ''
);

CREATE TABLE quranSimpleClean (
    sura INTEGER NOT NULL DEFAULT 0,
    aya INTEGER NOT NULL DEFAULT 0,
    arabic TEXT NOT NULL DEFAULT '',
    english TEXT NOT NULL DEFAULT ''
);

-- Read only by the uncalled getListJuz; same layout as in ModulesDB.
CREATE TABLE TravelGuideCollection (
    id INTEGER PRIMARY KEY,
    Title TEXT NOT NULL DEFAULT '',
    English_Description TEXT NOT NULL DEFAULT '',
    English_Translation TEXT NOT NULL DEFAULT '',
    English_Name TEXT NOT NULL DEFAULT '',
    Arabic_Translation TEXT NOT NULL DEFAULT ''
);
