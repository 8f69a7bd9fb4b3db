-- Schema of assets/databases/ModulesDB.sqlite, read and written by database/DatabaseAccess.java.
CREATE TABLE android_metadata (locale TEXT DEFAULT 'en_US');
INSERT INTO android_metadata VALUES ('en_US');

CREATE TABLE HadithByTopicCollection (
    id INTEGER PRIMARY KEY,
    Verse_By TEXT NOT NULL DEFAULT '',
    Verse_Detail TEXT NOT NULL DEFAULT '',
    Verse_Ref TEXT NOT NULL DEFAULT '',
    Verse_Topic TEXT NOT NULL DEFAULT ''
);

CREATE TABLE HadithByNarratorCollection (
    id INTEGER PRIMARY KEY,
    Verse_By TEXT NOT NULL DEFAULT '',
    Verse_Detail TEXT NOT NULL DEFAULT '',
    Verse_Ref TEXT NOT NULL DEFAULT ''
);

CREATE TABLE nahjulBalagha (
    subject TEXT NOT NULL DEFAULT '', -- 'hekmat', 'khotbe' or 'maktob'
    title TEXT NOT NULL DEFAULT '',
    atitle TEXT NOT NULL DEFAULT '',
    textar TEXT NOT NULL DEFAULT '',
    textfa TEXT NOT NULL DEFAULT '',
    textfahekmat TEXT NOT NULL DEFAULT '',
    textfakhotbe TEXT NOT NULL DEFAULT '',
    textfanameh TEXT NOT NULL DEFAULT ''
);

CREATE TABLE SistaniQA_List (
    title TEXT NOT NULL DEFAULT '',
    lang TEXT NOT NULL DEFAULT ''
);

-- detail is one question or answer; cat is its language code ('en', 'ur', 'ar');
-- subcat is '<lang>_<position in SistaniQA_List for that lang>'.
CREATE TABLE SistaniQA_Details (
    detail TEXT NOT NULL DEFAULT '',
    cat TEXT NOT NULL DEFAULT '',
    subcat TEXT NOT NULL DEFAULT ''
);

CREATE TABLE ZiaratCollection (
    id INTEGER PRIMARY KEY,
    Title TEXT NOT NULL DEFAULT '',
    English_Description TEXT NOT NULL DEFAULT '',
    English_Translation TEXT NOT NULL DEFAULT '',
    English_Name TEXT NOT NULL DEFAULT '',
    Arabic_Translation TEXT NOT NULL DEFAULT ''
);

-- getListAmaal reads column 2 as the English translation and column 3 as the description.
CREATE TABLE AmaalDB (
    id INTEGER PRIMARY KEY,
    Title TEXT NOT NULL DEFAULT '',
    English_Translation TEXT NOT NULL DEFAULT '',
    Description TEXT NOT NULL DEFAULT '',
    English_Name TEXT NOT NULL DEFAULT '',
    Arabic_Translation TEXT NOT NULL DEFAULT '',
    unused_6 TEXT NOT NULL DEFAULT '',
    Urdu_Translation TEXT NOT NULL DEFAULT ''
);

CREATE TABLE TaqibatCollection (
    id INTEGER PRIMARY KEY,
    Title TEXT NOT NULL DEFAULT '',
    English_Description TEXT NOT NULL DEFAULT '',
    English_Translation TEXT NOT NULL DEFAULT '',
    English_Name TEXT NOT NULL DEFAULT '',
    Arabic_Translation TEXT NOT NULL DEFAULT ''
);

-- file_name holds the HTML body that SalahDetailActivity renders, not a file name.
CREATE TABLE NamazCollection (
    id INTEGER PRIMARY KEY,
    title TEXT NOT NULL DEFAULT '',
    file_name TEXT NOT NULL DEFAULT ''
);

CREATE TABLE TravelGuideCollection (
    id INTEGER PRIMARY KEY,
    Title TEXT NOT NULL DEFAULT '',
    English_Description TEXT NOT NULL DEFAULT '',
    English_Translation TEXT NOT NULL DEFAULT '',
    English_Name TEXT NOT NULL DEFAULT '',
    Arabic_Translation TEXT NOT NULL DEFAULT ''
);

CREATE TABLE DuaCollection (
    id INTEGER PRIMARY KEY,
    Title TEXT NOT NULL DEFAULT '',
    English_Description TEXT NOT NULL DEFAULT '',
    English_Translation TEXT NOT NULL DEFAULT '',
    English_Name TEXT NOT NULL DEFAULT '',
    Arabic_Translation TEXT NOT NULL DEFAULT '',
    unused_6 TEXT NOT NULL DEFAULT '',
    Urdu_Translation TEXT NOT NULL DEFAULT ''
);

CREATE TABLE amaal_category (
    code TEXT NOT NULL DEFAULT '',
    name TEXT NOT NULL DEFAULT '',
    parentCode TEXT NOT NULL DEFAULT ''
);

CREATE TABLE amaal_Item (
    id INTEGER PRIMARY KEY,
    categoryCode TEXT NOT NULL DEFAULT '',
    arabic TEXT NOT NULL DEFAULT '',
    english TEXT NOT NULL DEFAULT ''
);

-- text_en is not read by the app.
CREATE TABLE sahifaSajadia (
    id INTEGER PRIMARY KEY,
    title TEXT NOT NULL DEFAULT '',
    text_f TEXT NOT NULL DEFAULT '',
    text_en TEXT NOT NULL DEFAULT '',
    text TEXT NOT NULL DEFAULT '',
    text_sh TEXT NOT NULL DEFAULT ''
);

-- lang_id 1 = English, 2 = Urdu.
CREATE TABLE allah_names (
    id INTEGER PRIMARY KEY,
    lang_id INTEGER NOT NULL DEFAULT 0,
    arabic_name TEXT NOT NULL DEFAULT '',
    english_name TEXT NOT NULL DEFAULT '',
    translation TEXT NOT NULL DEFAULT '',
    wazeefa TEXT NOT NULL DEFAULT '',
    description TEXT NOT NULL DEFAULT ''
);

CREATE TABLE cities (
    city TEXT NOT NULL DEFAULT '',
    country TEXT NOT NULL DEFAULT '',
    country_code TEXT NOT NULL DEFAULT '',
    latitude REAL NOT NULL DEFAULT 0,
    longitude REAL NOT NULL DEFAULT 0,
    timezone TEXT NOT NULL DEFAULT ''
);
INSERT INTO cities VALUES ('Karachi', 'Pakistan', 'PK', 24.8607, 67.0011, 'Asia/Karachi');
INSERT INTO cities VALUES ('Lahore', 'Pakistan', 'PK', 31.5204, 74.3587, 'Asia/Karachi');
INSERT INTO cities VALUES ('Islamabad', 'Pakistan', 'PK', 33.6844, 73.0479, 'Asia/Karachi');
INSERT INTO cities VALUES ('Makkah', 'Saudi Arabia', 'SA', 21.4225, 39.8262, 'Asia/Riyadh');
INSERT INTO cities VALUES ('Madinah', 'Saudi Arabia', 'SA', 24.4675, 39.6114, 'Asia/Riyadh');
INSERT INTO cities VALUES ('Najaf', 'Iraq', 'IQ', 31.9961, 44.3142, 'Asia/Baghdad');
INSERT INTO cities VALUES ('Karbala', 'Iraq', 'IQ', 32.6164, 44.0322, 'Asia/Baghdad');
INSERT INTO cities VALUES ('Baghdad', 'Iraq', 'IQ', 33.3152, 44.3661, 'Asia/Baghdad');
INSERT INTO cities VALUES ('Mashhad', 'Iran', 'IR', 36.2881, 59.6156, 'Asia/Tehran');
INSERT INTO cities VALUES ('Qom', 'Iran', 'IR', 34.6417, 50.8789, 'Asia/Tehran');
INSERT INTO cities VALUES ('Tehran', 'Iran', 'IR', 35.6892, 51.3890, 'Asia/Tehran');
INSERT INTO cities VALUES ('Dubai', 'United Arab Emirates', 'AE', 25.2048, 55.2708, 'Asia/Dubai');
INSERT INTO cities VALUES ('London', 'United Kingdom', 'GB', 51.5074, -0.1278, 'Europe/London');
INSERT INTO cities VALUES ('New York', 'United States', 'US', 40.7128, -74.0060, 'America/New_York');
INSERT INTO cities VALUES ('Toronto', 'Canada', 'CA', 43.6532, -79.3832, 'America/Toronto');

-- Imsak and Midnight hold latitude and longitude (AddDataintoDB).
CREATE TABLE PrayerTiming (
    city TEXT NOT NULL DEFAULT '',
    country TEXT NOT NULL DEFAULT '',
    Fajr TEXT NOT NULL DEFAULT '',
    Sunrise TEXT NOT NULL DEFAULT '',
    Dhuhr TEXT NOT NULL DEFAULT '',
    Asr TEXT NOT NULL DEFAULT '',
    Sunset TEXT NOT NULL DEFAULT '',
    Maghrib TEXT NOT NULL DEFAULT '',
    Isha TEXT NOT NULL DEFAULT '',
    Imsak REAL NOT NULL DEFAULT 0,
    Midnight REAL NOT NULL DEFAULT 0
);
