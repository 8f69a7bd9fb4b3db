/*
 * Builds a screen that lists book entries from three hard-coded string arrays held as instance
 * fields: display titles, a second line of author or edition text, and PDF file names. onCreate
 * applies the app-wide font theme before inflating the layout, shows the up arrow, publishes the
 * progress bar through a static field, and then asks a Permissions helper to check and request
 * storage access. onResume runs after onCreate and again each time the screen returns to the
 * foreground. Each time, it attaches a new LinearLayoutManager and a new BooksAdapter built from
 * the three arrays to the RecyclerView. The up arrow follows the same path as the system back
 * action.
 */
package com.synevik.momin360.activities;

import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synevik.momin360.R;
import com.synevik.momin360.adapters.BooksAdapter;

/**
 * Apart from views, the only state is the three arrays. No row data is loaded from storage or the
 * network here, so changing what the list shows means editing the arrays in this class and keeping
 * their positions in step.
 */
public class BooksActivity extends AppCompatActivity {

    /**
     * Looked up once in onCreate and configured in onResume. Android always runs onCreate before
     * the first onResume, so the field is already set whenever onResume touches it.
     */
    private RecyclerView recyclerView;
    /**
     * Replaced on every onResume, and only the newest instance stays attached. A new
     * LinearLayoutManager does not inherit the previous one's scroll offset, so coming back to
     * this screen can show the list from its first row.
     */
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Rebuilt from the three arrays on each onResume. It is kept only as the reference last handed
     * to the RecyclerView; nothing else in this class reads it.
     */
    private BooksAdapter booksAdapter;

    /**
     * Public and static, so code outside this activity can reach the bar without holding a
     * reference to the activity. It is null until the first onCreate runs, and every later
     * onCreate overwrites it, so readers see the bar from the most recently created instance.
     */
    public static ProgressBar progressBar;

    /**
     * Titles shown for each entry, in list order. Nothing in this class ties a title to its author
     * text or file name except the shared index across the three arrays. Some titles appear more
     * than once, so a title cannot serve as a key. Inserting or removing an entry here without
     * doing the same at the same index in the other two arrays shifts every later pairing.
     */
    String[] booksNameArray = {"Nahjul Balagha - Peak of Eloquence", "Nahjul Balagha - Peak of Eloquence",
            "Nahjul Balagha", "Fatima (sa) The Gracious", "Tawzih-ul-Masail / Islamic Laws",
            "Tawzih-ul-Masail / Islamic Laws", "Rationality of Islam", "Sahifa Al Kamilah Al Sajjadiyya",
            "Goal of Life", "Fatima Al-Masumah", "Current Legal Issues", "Jurisprudence Made Easy", "Bundle of Flowers",
            "The Epistle of Imam Ali to Malik Ashtar", "THE REVEALER - MESSENGER THE MESSAGE",
            "POLARIZATION AROUND THE CHARACTER", "Light Within Me", "Woman And Her Rights",
            "Contemporary Legal Rulings in Shia Law", "A Code of Practice for Muslims in the West",
            "Khairul Bareeyah - Saha Sittah", "The Voice of Human Justice",
            "Event & Circumstances of the Martyrdom of Al Husain Ibn Ali (as)",
            "The Great scientist & Philosopher Imam Jaffer Ibn Muhammed As-Sadiq (as)", "Logic for Islamic Laws",
            "Justic of GOD", "I was Saddam's Prisoner", "Al-Amaali", "Islamic Hijab Modest Dress", "Then I was Guided",
            "Arabic Accounts of Al-Husayn's Martyrdom", "Ashura Encyclopedia", "Rays from the life of Imam Hasan (as)",
            "Imam Hasan and Caliphate", "Sermon Of Imam Ali (as) - Without DOTS",
            "Sermon of Imam Ali (as) - Without ALIF", "Khutbah-e-Rajjat", "Khutbah Shiqshiqiyyah",
            "Khutbah Tutunjiyyih", "Khutbah Iftikharia", "God and His Attributes", "Inquires about Islam",
            "Imam Khomeini - A Short Biography", "Day of Judgement", "A Brief History of the Fourteen Infallibles",
            "Hypocrites-A Commentary on Surah Munafiqun", "Imamate and Leadership", "Inquiries About Shi'a Islam",
            "Al Siraj- The Lentern on the path of Allah", "Tradition of Mufaddal",
            "JOURNEY OF THE UNSEEN WORLD Ruh Ka Safar", "Imamate:The Vicegerency of the Prophet (s)",
            "Islamic Marriage (Handbook)", "Hayatul Qulub Vol 1 - Stories of Prophets",
            "Hayatul Qulub Vol 2 - Biography of Prophet", "Hayatul Qulub Vol 3 - Succssion to Prophet",
            "Islam and Religious Pluralism", "A closer look at Christianity", "An Introduction to the Islamic Shariah",
            "Heart Comforter - At the time of the loss", "Living the Right way", "Perfect Man",
            "Dua's from TIBB AL A-IMMA", "Hijab, The Dress of Modesty in Islam", "ISLAM", "Islam in the Bible",
            "Western Civilization through Muslim Eyes", "The Greatest Jihad: Self Combat", "Spiritual Discourses",
            "80 Stories from the life of Allama Tabatabai", "Istikhara seeking the Best from Allah (swt)",
            "Man and His Destiny", "PROMINENT ULAMAA, PRIOR TO 100 YEARS", "Ulama's Contact with the Living Imam atfs",
            "Friendly Letters", "Encounter at the Hospital", "Two Women & a Man", "In Search of Truth",
            "Virtue Prevails", "Short Interesting Stories", "Manifestations of the All Merciful",
            "ANECDOTES OF PIOUS MEN", "Moral Values of Quran - Surah Hujurat", "Forty Hadith", "ULAMAA OF RECENT ERA",
            "Interesting True Stories of Ulamaa", "Lessons from the Lives of our Ulema",
            "Spiritual Journey of the Mystics", "Hidden Truths in God's Word", "Inner Voice", "Akhlaq e Aimma",
            "Lady Fatima Masuma of Qum", "Islamic Government: Governance of the Jurist",
            "AN INQUIRY CONCERNING AL-MAHDI", "The Hereafter - Ma'ad", "Me'raj - The Night Ascension",
            "Muhammad (S) is the Last Prophet", "SHIITE ISLAM: Orthodoxy or Heterodoxy?", "Islamic Teachings in Brief",
            "Story of the Holy Ka\ufffdaba And its People", "Taqiyah (Dissimulation)",
            "Isti'adha: Seeking Allah's Protection from Satan", "The Awaited Savior of Humanity",
            "Qalbe Saleem - Immaculate Conscience", "The Shia - The Real Followers of The Sunnah", "NAFASUL MAHMOOM",
            "PESHAWAR NIGHTS Part - 1", "PESHAWAR NIGHTS Part - 2", "UYUN AKHBAR AL REZA - Vol 1",
            "UYUN AKHBAR AL REZA - Vol 2", "The Torch of Perpetual Guidance, Z. Ashura", "Fadak in History",
            "Greater Sins Gunah-e-Kabira Vol 1", "Greater Sins Gunah-e-Kabira Vol 2",
            "Greater Sins _ Gunah-e-Kabira Vol 3", "The Mercy of Qur'an & The Advent of Zaman",
            "Ways of Increasing Sustenance", "The Emergence of Shi'ism & the Shi'ites", "Lantern of the Path",
            "Sexual Ethics in Islam & in the Western World", "Principles of Faith - Usul al Deen",
            "BACKGROUND OF THE BIRTH OF ISLAM", "The Awaited Saviour", "The Life of Imam Al-Hadi, Study & Analysis",
            "The Justice of God {Adl -e- Ilahi}", "Tahzeeb ul Islam", "Barzakh (Purgatory)",
            "A Quick Look in The Holy Book", "Islam: Faith, Practice & History", "Al-Sahifa-e-Alaviya - Imam Ali (as)",
            "The Wine of Love, Mystical Poetry", "The Position of Women", "The Unschooled Prophet", "SULH AL-HASAN",
            "NAHJ AL-FASAHAH HEIGHT OF RHETORIC", "The origin of shiite islam & its principles",
            "The Ritual and Spiritual Purity", "Self Building - An Islamic Guide..",
            "Questions N Answers on faith and practice", "WOMAN", "Child Psychology",
            "Death: A Beautiful Gift for a Believer", "FADHAIL USH-SHIA - The Merits of the Shia",
            "The Beauty of Charity", "Women's Issues Made Simple", "The Collection n Preservation of the Qur'an",
            "The Life of Imam Hasan Al-'Askari", "World of Our Youth", "The Qur'an: Its Protection from Alteration",
            "Uswat Al-Aarifeen - Life of Ayatullah Bahjat", "Ritual Ablutions for Women - Taharatu Nisa",
            "The Life of Muhammad The Prophet", "WASIYATNAMA - Last Will & Testament",
            "What do You Know about Islamic Economics", "Ali The Magnificent",
            "World\ufffds most outstanding Lady: Fatima Zahra", "Slavery from Islamic & Christian Perspectives",
            "The Infallibility of the Prophets in the Qu'ran", "BOOK OF DUA\ufffdS (Supplications)",
            "Hadith-e-Kisa - Narration of the Cloak", "Heart of Quran - Surah Yasin",
            "The Sufferings of Amirul Momineen I Ali (as)", "Islamic Family Life", "Principles of Upbringing Children",
            "Admonitions of Ulema", "Adabus Salat - The Disciplines of the Prayer",
            "Islamic Rulings regarding Medical Issues", "Khadija Tul Kubra - A short Story of her life",
            "Azadari 40 Ahadith", "The Probe into the History of Ashura", "A Shi'ite Anthology Ayatullah Tabatabi",
            "Invitation to Islam by Mustafa Al Qazwini", "Master and Mastership",
            "83 Stories from the Life of Imam Khomeini", "Women in Islam vs in Judeao-Christian", "PORK",
            "ESSENCE OF LIFE - Ain Al-Hayat", "Heroes of ISLAM", "POWER of PRAYERS", "Prophecies About Holy Prophet",
            "Manner of Awaiting", "HE WILL COME, FOR SURE", "FAITH AND LOVE FOR OTHERS",
            "Daily Duas for the Month of Ramadhan", "FAST", "AL-GHAYBA OCCULTATION", "Sects of Islam",
            "Shi'ism: Imamate and Wilayat", "THE BOOK OF OCCULTATION", "NEED FOR RELIGION",
            "What Non Muslims Say About Ali", "Hajj - The Duties and Rulings", "The Fast of Ashura",
            "Merits of turbah of Imam Husain\ufffds Grave", "Lectures on Ashura", "IMMIGRATION AND JIHAD",
            "Scholastic Theology (Kalaam)", "A Complete Day n Night in Devotion", "Fazail ul Mahdi (atfs)",
            "Prophethood", "Biography of I Mohd Bin Ali (AL-TAQI)", "Certainty Uncovered - Kashf al-Yaqin",
            "Burial Rituals", "From Marriage to Parenthood", "Temporary Marriage in Islamic Law",
            "Islam, Dialogue and Civil Society", "Beauty of Concealment & Concealment of Beauty",
            "Awsaf al Ashraf: The Attributes of the Noble", "A Short History of Ilmul Usul", "Fiqh and Fuqaha",
            "Sexual Problems of Youths", "Truth About Shi'ah Ithna 'Ashari Faith", "To Be With the Truthful",
            "Ask those who Know", "Mizanul Hikmah", "Let Us Understand Eachother (Shia - Sunni Dialogue)",
            "Analysis of the History of Aale Muhammad", "Marriage and Morals in Islam",
            "Essence of Tawhid: Denial of Servitude but to God", "For a Better Future",
            "Beams of Illumination from the Divine Revelation", "The Master of the Martyrs",
            "LIGHTS ON THE MUHAMMADAN SUNNAH", "Understanding the Uniqueness of Qur'an",
            "THE SERMON OF PROPHET AT GHADIR KHUM", "The Family in Islam", "The Faith of Shia Islam",
            "THE ISLAMIC FAMILY STRUCTURE", "The Rights of Prisoners", "And Once Again Abu-Dhar",
            "Jesus Christ Speaks through Shia Narrations", "The Great Companion of Prophet: Abu Dharr",
            "The Charter of Rights (Risalat al-Huquq)", "The Bible, The Qur'an and Science", "THE TRUE STORIES",
            "Restatement of History of Islam & Muslims", "The famous KHUTBA of Syeda Fatima (sa)", "Historical Sermons",
            "The Amazing Qur'an", "Tranquil Heart", "Glimpses of Shi'ism - Musnad of Ibn Hanbal",
            "Alphabetical Index to the Holy Quran", "Fasting Rules from Islamic Laws", "MUSIC AND ITS EFFECTS",
            "The Qur'an and its Translators", "A Divine Prespective on Rights", "Razavi Codes of Ethics",
            "MARY AND JESUS IN ISLAM", "Introduction to the Science of Tafsir", "Faith and Reason",
            "THE QURAN ON ASTRONOMY", "Victory of Truth : The Life of Zaynab bint 'Ali", "Building of Tombs",
            "Special Salawaat of the month of Shaban", "Islamic Beliefs for All",
            "In the memory of Shaikh Rajab Ali Khayyat", "The Last Journey (Manazile Akherah)",
            "DIVINE JUSTICE or The Problem of Evil", "AL-MAWAAIZH - The Sermons",
            "FADHAIL USH-SHIA - The Merits of the Shia", "SIFAT USH-SHIA - The Qualities of the shia", "GHADEER-E-KHUM",
            "Your Questions Answered - Volume 1", "Your Questions Answered - Volume 2",
            "The Educational System In Islam", "AL KHISAL", "Spiritual Sayings", "Miscellaneous Fatwas",
            "The Rules on Female's 3 Natures of Blood", "A Short Biography of Imam Jaffer Sadiq (as)",
            "The Promised one in Quran", "The Guide to Hajj Rites The Rulings & Procedures", "Hajj Rituals",
            "Brief Practical Tips for people going for Haj", "Abul Fazl al Abbas: Eminence and Status",
            "Duas for Students", "Moment by Moment expecting the advent of AL Qaim",
            "Selections from judgements of Ali (as)", "Lohoof Sighs of Sorrow",
            "Azadari in the sight of Maraje Uzzam & Ulema", "Islamic Factsheet Shiite Beliefs & Practices explained",
            "Jihad The Holy war of Islam & its legitimacy in the quran", "Glimpses of Al Mahdi", "Salatul Jumuah",
            "Parents & Children", "Why Prostrate on Karbala's Turba", "A Commentary on Prayer",
            "Method of offering Salat Al Lail", "Wilayat the Station of the Master", "History behind Masjid Jamkaran",
            "Martyrdom Epic of Imam - Maqtal Al Husain", "Imamat and Khilafat", "Imam Reza Pilgrimage",
            "Imam Husain's Revolution", "Our Philosophy", "One Hundred Fifty lessons for Life",
            "Your Questions Answered - Volume 1", "Your Questions Answered - Volume 2",
            "Your Questions Answered - Volume 3", "Your Questions Answered - Volume 4",
            "Your Questions Answered - Volume 5", "Your Questions Answered - Volume 6",
            "Your Questions Answered - Volume 7", "The Revolution of Al Husayn (as)", "Battle of Harrah",
            "afsir Al Mizan Vol 1", "Sociology of the Quran Part 1", "Sociology of the Quran Part 2", "Self Knowledge",
            "Freedom The Unstated Facts & Points", "Kitab Al Irshad", "Muntakhab Al Asar", "Questions on Jurisprudence",
            "Discussions concerning Al Mahdi", "A Replay to belief of Mahdism in Shia Imamate", "A Summary of Rulings",
            "Allah the concept of God in Islam", "Fundamentals of Islam according to Quran",
            "Critique of Marxist Philosophy part 1", "Critique of Marxist Philosophy part 2",
            "Fascinating Discourses of 14 Infallibles", "Importance of the Problems of World View",
            "Hadith Al Thaqalayn A study of its Tawatur", "The Prophet's Last Prayer",
            "Morality of the Holy Prophet (saww)", "Character of Ali ibn Abi Talib", "Man and Faith",
            "Syeda Fatima The Most Paramount lady", "Satan - The Accursed", "Ayatullah al Uzma Sayyid Abul Qasim Khoei",
            "Matrimonial Rights", "The Human Cycle 18 Lessons", "The Message", "The Learning of the Glorious Quran",
            "Contribution of Islam to Medicine", "Imam Mahdi (atfs) The Spring of Life",
            "Al Muraja'at - A Shi'i - Sunni dialogue also known as 'The Right Path'",
            "TUHAF UL-UQOUL THE MASTERPIECES OF THE MIND", "Anecdotes for Reflection Part 1",
            "Anecdotes for Reflection Part 2", "Anecdotes for Reflection Part 3", "Eternity of Man",
            "How to Utilize Our Free Time", "Guiding the Youth of the New Generation",
            "88 Benefits of Dua Salamati Imam Zamana atfs", "Fatima is Fatima",
            "Theology & Metaphysics In Nahjal Balaghah", "Imam Al-Kadhim(A.S)", "Khums (The Islamic Tax)",
            "Youth and Spouse Selection", "The Life and the Tales of Prophet Adam (pbuh)",
            "War, Peace & Non-violence An Islamic perspective", "A New Perspective Women in Islam",
            "House of Sorrows Translation of Baytul Ahzan", "Divorce or Dissolution of Marriage",
            "Practical Laws of Islam Ayatullah Khamenei",
            "An Enlightening Commentary into the Light of the Holy Qur'an vol. 1",
            "An Enlightening Commentary into the Light of the Holy Qur'an vol. 2",
            "An Enlightening Commentary into the Light of the Holy Qur'an vol. 3",
            "An Enlightening Commentary into the Light of the Holy Qur'an vol. 4",
            "An Enlightening Commentary into the Light of the Holy Qur'an vol. 5",
            "An Enlightening Commentary into the Light of the Holy Qur'an vol. 6",
            "An Enlightening Commentary into the Light of the Holy Qur'an vol. 7",
            "An Enlightening Commentary into the Light of the Holy Qur'an vol. 8",
            "An Enlightening Commentary into the Light of the Holy Qur'an vol. 9",
            "An Enlightening Commentary into the Light of the Holy Qur'an vol. 10",
            "An Enlightening Commentary into the Light of the Holy Qur'an vol. 11",
            "An Enlightening Commentary into the Light of the Holy Qur'an vol. 12",
            "An Enlightening Commentary into the Light of the Holy Qur'an vol. 13",
            "An Enlightening Commentary into the Light of the Holy Qur'an vol. 14",
            "An Enlightening Commentary into the Light of the Holy Qur'an vol. 15",
            "An Enlightening Commentary into the Light of the Holy Qur'an vol. 16",
            "An Enlightening Commentary into the Light of the Holy Qur'an vol. 17",
            "An Enlightening Commentary into the Light of the Holy Qur'an vol. 18",
            "An Enlightening Commentary into the Light of the Holy Qur'an vol. 19",
            "An Enlightening Commentary into the Light of the Holy Qur'an vol. 20", "Hajj (The Pilgrimage)",
            "Hajj The Islamic Pilgrimage According to 5 Schools of Islamic Law",
            "Beacons of Light: Muhammad the Prophet and Fatima the Radiant", "Hajj Booklet", "Bint Al Huda Stories 1",
            "Bint Al Huda Stories 2", "Bint Al Huda Stories 3", "Bint Al Huda Stories 4",
            "Examining the Ismaili Imams & the Bohras", "An Introduction to Irfan", "Radiance of the secrets of Prayer",
            "All Solutions are with the Prophet's Progeny", "The Life of Imam Muhammad ibn Ali Al Baqir",
            "The Revolution of Imam Al Husayn Its Impact on the Consciousness of Muslim Society",
            "Imam Jafar Sadiq (as)", "Verses of Ghadir", "Graves of Ulema in Holy Shrine of Najaf",
            "Hijab the Muslim women's dress Islamic or Cultural", "General Invitation"};

    /**
     * Second line of text for each entry, matched to a title only by index. The values are free
     * text: most begin with "By" or "From", a few hold a volume or edition note instead, and a
     * lone "-" marks an entry with no author text. Code reading this array should not assume a
     * prefix or a fixed format.
     */
    String[] booksAuthorArray = {"Vol 1 - Sermons", "Vol 2 - Letters & Sayings", "Old Version", "By Mohd Ordoni",
            "By Ayatullah Abul Qasim Al-Khoei", "By Ayatullah Al Al Hussaini Al-Sistani",
            "By Ayatullah Abul Qasim Al-Khoei", "By Imam Sajjad Zain-ul-Abidien (as)", "By Ayatullah Murtaza Mutahhari",
            "By Syed Husayn Fadullah", "By Ayatullah Al Al Hussaini Al-Sistani",
            "By Ayatullah Al Al Hussaini Al-Sistani", "By Sayyid Faghih Imani", "By Allamah Rashid Turabi",
            "By Ayatullah Mohammad Baqir As-Sadr", "By Ayatullah Murtaza Mutahhari",
            "By Ayt Muthari, Ayt Tabatabai, Ayt Khumani", "By Ayatullah Murtaza Mutahhari",
            "By Ayatullah Al Al Hussaini Al-Sistani", "By Ayatullah Al Al Hussaini Al-Sistani",
            "By Holy Prophet (saww)", "By George Jordac", "By I.K.A Howard (PhD)", "By Hazrat Imam Jafar As-Sadiq (as)",
            "By Ayatullah Makarim Shirazi", "By Ayatullah Makarim Shirazi", "By Abu Jameel", "By Sheikh Al Mufid",
            "By Shaheed Murtaza Mutahhari", "By Tijani Samavi", "By I.K.A. Howard", "By I.K.A. Howard",
            "By Al Balagh Foundation", "By Qurrat-ul-Ain Abidiy", "-", "-", "-", "-", "-", "-", "By Sayyid Musavi Lari",
            "By Imam Jawad Chirri with Dr. Wilson", "By Hamid Algar", "By Syed Saeed Akhtar Rizvi",
            "By Islamic Mobility", "By Ayatollah Ja'far Subhani", "By Sayyid Mujtaba Musavi Lari",
            "By Sayed Moustafa al-Qazwini", "By Husain ibn Ali ibn Sadiq al Bahrani", "By Imam Ja'far al-Sadiq (AS)",
            "By Ayatullah Najafi Quchani", "By Allamah Sayyid Saeed Akhtar Rizvi", "By Syed Athar Hussain S.H. Rizvi",
            "By Allamah Muhammad Baqir Majlisi", "By Allamah Muhammad Baqir Majlisi",
            "By Allamah Muhammad Baqir Majlisi", "By Shaheed Murtada Mutahhari", "By Mohammed Qasem",
            "By Sayyid Muhammad Rizvi", "By Sheikh Zayn ibn Mohd Al-Amili", "By Shaheed Murtaza Mutahhari",
            "By Shaheed Murtaza Mutahhari", "By Islamic Medical Wisdom", "By Syed Saeed Akhtar Rizvi",
            "By Syed Saeed Akhtar Rizvi", "By Thomas McElwain", "By Sayyid Mujtaba Musavi Lari",
            "By Ayatullah Ruhullah Khomeini", "By Shaheed Murtaza Mutahhari", "Letters, quotes from family n friends",
            "By Muhammad Baqir Haideri", "By Shaheed Murtaza Mutahhari", "By Islamic-laws.com", "By Islamic-laws.com",
            "By Bint Al-Huda", "By Bint Al-Huda", "By Bint Al-Huda", "By Bint Al-Huda", "By Bint Al-Huda",
            "By Bint Al-Huda", "By Abu Muhammad Zaynul Abidin", "By Shaheed Murtaza Mutahhari",
            "By Ayatullah Dastaghaib Shirazi", "By Ayatullah Ruhullah Khomeini", "From Islamic-laws.com",
            "From Islamic-laws.com", "From Islamic-laws.com", "By Mirza Jawad Maliki Tabrizi",
            "By Sayyid Mujtaba Musavi Lari", "By Syed Saeed Akhtar Rizvi", "By Syed Zafar Hasan Amrohi",
            "By Abdul Rahim Mugahi", "By Ayatullah Ruhullah Khomeini", "By Sayyid Mohammad Baqir As Sadr",
            "By Ayatullah Dastaghaib Shirazi", "By Mullah Faidh Al Kashani", "By Syed Saeed Akhtar Rizvi",
            "By Louis Alberto Vittar", "By Allamah Muhammad Husain Tabatabai", "By S.M.R. Shabbar",
            "By Sayyid Saeed Akhtar Rizvi", "By Ayatullah Dastaghaib Shirazi", "By Abdul Rahim Mugahi",
            "By Ayatullah Dastaghaib Shirazi", "By Mohammed Tijani Smaoui", "By Sheikh Abbas Qummi",
            "By Sultanu'l Waizin Shirazi", "By Sultanu'l Waizin Shirazi", "By Sheikh Sadooq", "By Sheikh Sadooq",
            "By Ali Asghar Azizi Tehrani", "By Martyr Baqir As-Sadr", "By Ayatullah Dastaghaib Shirazi",
            "By Ayatullah Dastaghaib Shirazi", "By Ayatullah Dastaghaib Shirazi", "By Shaykh Fadhlalla Haeri",
            "By Reza Tauheedi", "By Martyr Mohd Baqir As-Sadr", "By Hazrat Imam Jaffer Sadiq (AS)",
            "By Shaheed Murtaza Mutahhari", "By Ayatullah Vahid Khurasani", "By Ayatollah Mohd Hosseini Beheshti",
            "By Ayt Baqir Sadr & Ayt Mutahari", "By Baqir Shareef al-Qurashi", "By Sayyid Saeed Akhtar Rizvi",
            "By Allamah Mohd Baqir Majlisi", "By Ayatullah Dastaghaib Shirazi", "By Jawad Al Ansari",
            "By Sayyed Muhammad Rizvi", "By Hazrat Imam Ali (as)", "By Ayatullah Ruhullah Khomeini",
            "By Ayatullah Ruhullah Khomeini", "By Shaheed Murtaza Mutahhari", "By Sheikh Radi Aal-Yasin",
            "By Holy Prophet (saww)", "By Allamah M H Kashiful Ghita", "By Sayyid Muhammad Rizvi",
            "By Ayatullah Ibrahim Amini", "By Sayyid Mohammed Al Musavi", "By Mahdi Mahrizi", "By Mohamed A. Khalfan",
            "By Islamic Mobility", "By Sheikh Sadooq", "By Ahmed Ali al-Kuwaity", "By Batool S. Arastu",
            "By Ayatullah Abul Qasim Al-Khoei", "By Baqir Shareef al-Qurashi", "By Sayyid Mohd Husayn Fadlullah",
            "By Syed Saeed Akhtar Rizvi", "By Yasin Jibouri", "By Sayyid Muhammad Rizvi", "By Syed Saeed Akhtar Rizvi",
            "By Ayt Sheikh Abdulla Mamkani", "By Ayt Mohammad Baqir As-Sadr", "By Yousuf N. Lalljee",
            "By Ayatullah Makarem Shirazi", "By Syed Saeed Akhtar Rizvi", "By Sayyid Muhammad Rizvi", "From Duas.org",
            "By Jabir ibn Abdullah Ansari", "By Ayatullah Dastghaib Shirazi", "By Majid Massoudi",
            "By Allamah Sayyid Saeed Akhtar Rizvi", "By Ayatullah Ibrahim Amini",
            "Adabus Salat - The Disciplines of the Prayer", "By Ayatullah Ruhullah Khomeini",
            "By Ayatullah Sayyid Ali Khamenai", "By Syed A A Razwy", "By Agha Jawad Muhaddathi - Shahnwaz Mahdav",
            "By Dr. Ibrahim Ayati", "By Sayyid Mohd Husayn Tabatabai", "By Sayed Mustafa Al Qazwini",
            "By Matyr Murtada Mutahhari", "From Ayatullah's Family n Friends", "By Sherif Muhammad Abdel Azeem",
            "By Syed Saeed Akhtar Rizvi", "By Allamah Muhammad Baqir Majlisi", "By Islamic Mobility",
            "By Mustafa Hajji Ahmed Khaki", "By Syed Saeed Akhtar Rizvi", "Ali Akbar Talaafi", "By Islamic Mobility",
            "By Islamic Mobility", "By Duas.org", "By Syed Saeed Akhtar Rizvi", "Sheikh Ibraheem bin Ja'far al-Katib",
            "By Syed Saeed Akhtar Rizvi", "Sayyid Muhammad Rizvi", "Allamah Muhammad Baqir Al-Majlisi",
            "By Syed Saeed Akhtar Rizvi", "By Islamic Mobility", "Imam Muhammad Shirazi", "By Syed Saeed Akhtar Rizvi",
            "Ayatullah Dastghaib Shirazi", "By Ayatullah Murtaza Mutahhari", "By Ayatullah Murtaza Mutahhari",
            "By Ayatullah Murtaza Mutahhari", "By Islamic Mobility", "By Islamic Mobility",
            "By Syed Saeed Akhtar Rizvi", "M.M. DUNGERSI PH.D", "Jamal al-Din ibn Yusuf Allamah Hilli",
            "Muhammad Husien Kermali", "Abbas and Shaheen Merali", "Lady Sachiko Murata", "Sayyid Mohammad Khatami",
            "Dr. Zahra Rahnavard", "Khwajah Nasir Al Din Al Tusi", "Ayatullah Muhammad Baqir Al Sadr",
            "Mulla Asghar Ali M. Jaffer", "Ayatullah Al Uzma Nasir Makarim Shirazi", "Asad Wahid al-Qasim",
            "Sayed Muhammad Al Tijani Al Samawi", "Sayed Muhammad Al Tijani Al Samawi", "Ayatullah Mohammed Reyshahri",
            "Jamal al-Din ibn Yusuf Allamah Hilli", "Qadi Bohlool Bahjat Afandi", "Sayyid Muhammad Rizvi",
            "Ayatollah Sayyid Ali Khamenei", "Abdul Adheem al-Muhtadi al-Bahrani", "Shaykh Fadhlalla Haeri",
            "Sayyid Ibn Tawoos", "Mahmud Abu Riyyah", "Ayatullah Murtada Mutahhari", "Vahid Majd",
            "Sayyid Muhammad Rizvi", "Muhammad Rida Al Muzaffar", "Hujjatul Islam Husayn Ansarian",
            "Imam Muhammad Shirazi", "Dr. Ali Shariati", "Mahdi Muntazir Qa'im - Mohd Legenhausen", "Group of Scholars",
            "Imam Ali Zain-ul-Abidin (AS)", "Maurice Bucaille", "Ayatullah Dastghaib Shirazi", "Sayed Ali Asgher Razwy",
            "Daughter of Prophet Mohammed saww", "Islamic Mobility", "Dr. Gary Miller", "Islamic Mobility",
            "Sayyid Kazim Tabatabai", "Syed Ammar Shah", "Ayatullah Sayyid Ali Sistani (Seestani)", "AHMED H. SHERIFF",
            "Ali Quli Qarai", "Imam Ali Zain-ul-Abidin (AS)", "Islamic Mobility", "Yasin Jibouri",
            "Ayatullah Jafar Subhani", "Group of Scholars", "Islamic Mobility", "Islamic Mobility",
            "Sayed Murtaza Askari", "Seyed Mahmoud Madani", "Imam Muhammad Shirazi", "Ayatullah Mohammed Reyshahri",
            "Shaikh Abbas Al - Qummi", "Javad Shayvard", "Sheikh Sadooq", "Sheikh Sadooq", "Sheikh Sadooq",
            "I.H. Najafi", "Allamah Sayyid Sa'eed Akhtar Rizvi", "Allamah Sayyid Sa'eed Akhtar Rizvi",
            "Baqir Sharif al-Qarashi", "Sheikh Sadooq", "Ayatullah Murtadha Mutahhari", "Ayatollah Sayyid Ali Khamenei",
            "Shaker Al Yusif", "M.M. DUNGERSI", "Islamic Mobility", "Ayatollah Sayyid Sadiq Shirazi",
            "Ayatollah Syed Ali Seestani", "Islamic Mobility", "Syed Mohammad Masoom", "Islamic Mobility",
            "Majid Vahid", "IslamicMobility.com", "Seyed ibn Tawus (ar)", "IslamicMobility.com", "IslamicMobility.com",
            "Ayatullah Murtaza Mutahhari", "IslamicMobility.com", "Ayatullah Murtaza Mutahhari", "Al Balagh Foundation",
            "Yasin Jabouri", "Muhsin Qaraati", "Allamah Majlisi", "Ayatullah Murtaza Mutahhari",
            "Research Office Jamkaran", "Abd al Razzaq Al Muqarram", "Ayatullah Murtadha Mutahhari", "Ali Peiravi",
            "Allamah Majlisi", "Allamah Mohammed Baqir As Sadr", "Ayatullah Makarim Shirazi",
            "Allamah Sayyid Sa'eed Akhtar Rizvi", "Allamah Sayyid Sa'eed Akhtar Rizvi",
            "Allamah Sayyid Sa'eed Akhtar Rizvi", "Allamah Sayyid Sa'eed Akhtar Rizvi",
            "Allamah Sayyid Sa'eed Akhtar Rizvi", "Allamah Sayyid Sa'eed Akhtar Rizvi",
            "Allamah Sayyid Sa'eed Akhtar Rizvi", "Shaykh Muhammad Mahdi Shams al Din", "Muhammad Ali Chenarani",
            "Allamah Muhammed Hussein Tabatabai", "Shaheed Murtaza Mutahhari", "Shaheed Murtaza Mutahhari",
            "Muhammad Ali Shomali", "Ayatullah Muhammed Taqi Misbah Yazd", "Sheikh Al Mufid",
            "Ayatullah Lutfullah Saafi Golpaygani", "Abd Al Husayn Sharaf Al Din Musawi",
            "Ayatullah Lutfullah Saafi Golpaygani", "Ayatullah Lutfullah Saafi Golpaygani",
            "Ayatuallah Nasir Makarim Shirazi", "Yasin T Al Jabouri", "Mirza Mahdi Pooya", "Ayatullah Baqir Al Sadr",
            "Ayatullah Baqir Al Sadr", "Jawad Iqbal Qazilbash", "Ayatullah Taqi Misbah", "Islamic Mobility",
            "Allamah Sayyid Murtada Askari", "Allamah Hussein Ansariyan", "Ayatullah Murtada Mutthari",
            "Ayatullah Murtada Mutthari", "Dr Ali Ghaemi", "Zahra Foundation", "Yasin T Al Jabouri",
            "Sayyid Mahdi As Sadr", "Sayyid Mohd Husayn Jalali", "Ayatullah Jafar Subhani", "Ayatullah Misbah Yazdi",
            "Ezzat Abouleish M.D", "Islamic Mobility - XKP", "Sayyid Abdal Husayn Sharaf Din Musawi",
            "Ayatullah Murtada Mutahhari", "Sayyid Ali Akbar Sadaaqat", "Sayyid Ali Akbar Sadaaqat",
            "Sayyid Ali Akbar Sadaaqat", "A Group of Researchers", "Al Balagh Foundation",
            "Abu Mohd bin Shuba Al-Harrani", "Islamic Mobility", "Dr. Ali Shariati", "Murtadha Mutahhari",
            "Al Balagh Foundation", "Sayyid Muhammad Rizvi", "Islamic Mobility", "Abdul Sahib Al-Hasani Al-Amili",
            "Imam Muhammad Shirazi", "Sayyid Moustafa Al-Qazwini", "Shaykh Abbas al-Qummi", "Islamic Mobility",
            "Ayatullah Sayyud Ali Hosseini Khamenei", "IslamicMobility.com", "IslamicMobility.com",
            "IslamicMobility.com", "IslamicMobility.com", "IslamicMobility.com", "IslamicMobility.com",
            "IslamicMobility.com", "IslamicMobility.com", "IslamicMobility.com", "IslamicMobility.com",
            "IslamicMobility.com", "IslamicMobility.com", "IslamicMobility.com", "IslamicMobility.com",
            "IslamicMobility.com", "IslamicMobility.com", "IslamicMobility.com", "IslamicMobility.com",
            "IslamicMobility.com", "IslamicMobility.com", "Dr Ali Shariati - XKP", "Allamah Mohd Jawad Maghniyyah",
            "Ali Azhar Arastu", "Maulana Sadiq Hasan", "Bint Al Huda", "Bint Al Huda", "Bint Al Huda", "Bint Al Huda",
            "Ali Azhar Arastu", "Ayatullah Murtaza Mutthari", "Muhsin Qaraati", "Dr. Mohd Tijani Samawi",
            "Ayatullah Baqir Sharif Al Qarashi", "Shk Mohd Mehdi Shams Al Amali", "Sheikh Mohd Al Hussain Al Muzaffar",
            "Al Mustafa Center of Islamic Research", "Islamic Mobility", "Syed Mohammed Rizvi",
            "Ayatullah Jaffer Subhani"};

    /**
     * Bare file names, zero-padded to three digits and numbered consecutively from "001.pdf", so
     * the name at index i is i + 1 padded. For example, index 0 gives "001.pdf", index 9 gives
     * "010.pdf", and the last, "395.pdf", sits at index 394. No folder or URL is stored here; this
     * class uses the names only by passing the whole array to BooksAdapter.
     */
    String[] booksAddressArray = {"001.pdf", "002.pdf", "003.pdf", "004.pdf", "005.pdf", "006.pdf", "007.pdf",
            "008.pdf", "009.pdf", "010.pdf", "011.pdf", "012.pdf", "013.pdf", "014.pdf", "015.pdf", "016.pdf",
            "017.pdf", "018.pdf", "019.pdf", "020.pdf", "021.pdf", "022.pdf", "023.pdf", "024.pdf", "025.pdf",
            "026.pdf", "027.pdf", "028.pdf", "029.pdf", "030.pdf", "031.pdf", "032.pdf", "033.pdf", "034.pdf",
            "035.pdf", "036.pdf", "037.pdf", "038.pdf", "039.pdf", "040.pdf", "041.pdf", "042.pdf", "043.pdf",
            "044.pdf", "045.pdf", "046.pdf", "047.pdf", "048.pdf", "049.pdf", "050.pdf", "051.pdf", "052.pdf",
            "053.pdf", "054.pdf", "055.pdf", "056.pdf", "057.pdf", "058.pdf", "059.pdf", "060.pdf", "061.pdf",
            "062.pdf", "063.pdf", "064.pdf", "065.pdf", "066.pdf", "067.pdf", "068.pdf", "069.pdf", "070.pdf",
            "071.pdf", "072.pdf", "073.pdf", "074.pdf", "075.pdf", "076.pdf", "077.pdf", "078.pdf", "079.pdf",
            "080.pdf", "081.pdf", "082.pdf", "083.pdf", "084.pdf", "085.pdf", "086.pdf", "087.pdf", "088.pdf",
            "089.pdf", "090.pdf", "091.pdf", "092.pdf", "093.pdf", "094.pdf", "095.pdf", "096.pdf", "097.pdf",
            "098.pdf", "099.pdf", "100.pdf", "101.pdf", "102.pdf", "103.pdf", "104.pdf", "105.pdf", "106.pdf",
            "107.pdf", "108.pdf", "109.pdf", "110.pdf", "111.pdf", "112.pdf", "113.pdf", "114.pdf", "115.pdf",
            "116.pdf", "117.pdf", "118.pdf", "119.pdf", "120.pdf", "121.pdf", "122.pdf", "123.pdf", "124.pdf",
            "125.pdf", "126.pdf", "127.pdf", "128.pdf", "129.pdf", "130.pdf", "131.pdf", "132.pdf", "133.pdf",
            "134.pdf", "135.pdf", "136.pdf", "137.pdf", "138.pdf", "139.pdf", "140.pdf", "141.pdf", "142.pdf",
            "143.pdf", "144.pdf", "145.pdf", "146.pdf", "147.pdf", "148.pdf", "149.pdf", "150.pdf", "151.pdf",
            "152.pdf", "153.pdf", "154.pdf", "155.pdf", "156.pdf", "157.pdf", "158.pdf", "159.pdf", "160.pdf",
            "161.pdf", "162.pdf", "163.pdf", "164.pdf", "165.pdf", "166.pdf", "167.pdf", "168.pdf", "169.pdf",
            "170.pdf", "171.pdf", "172.pdf", "173.pdf", "174.pdf", "175.pdf", "176.pdf", "177.pdf", "178.pdf",
            "179.pdf", "180.pdf", "181.pdf", "182.pdf", "183.pdf", "184.pdf", "185.pdf", "186.pdf", "187.pdf",
            "188.pdf", "189.pdf", "190.pdf", "191.pdf", "192.pdf", "193.pdf", "194.pdf", "195.pdf", "196.pdf",
            "197.pdf", "198.pdf", "199.pdf", "200.pdf", "201.pdf", "202.pdf", "203.pdf", "204.pdf", "205.pdf",
            "206.pdf", "207.pdf", "208.pdf", "209.pdf", "210.pdf", "211.pdf", "212.pdf", "213.pdf", "214.pdf",
            "215.pdf", "216.pdf", "217.pdf", "218.pdf", "219.pdf", "220.pdf", "221.pdf", "222.pdf", "223.pdf",
            "224.pdf", "225.pdf", "226.pdf", "227.pdf", "228.pdf", "229.pdf", "230.pdf", "231.pdf", "232.pdf",
            "233.pdf", "234.pdf", "235.pdf", "236.pdf", "237.pdf", "238.pdf", "239.pdf", "240.pdf", "241.pdf",
            "242.pdf", "243.pdf", "244.pdf", "245.pdf", "246.pdf", "247.pdf", "248.pdf", "249.pdf", "250.pdf",
            "251.pdf", "252.pdf", "253.pdf", "254.pdf", "255.pdf", "256.pdf", "257.pdf", "258.pdf", "259.pdf",
            "260.pdf", "261.pdf", "262.pdf", "263.pdf", "264.pdf", "265.pdf", "266.pdf", "267.pdf", "268.pdf",
            "269.pdf", "270.pdf", "271.pdf", "272.pdf", "273.pdf", "274.pdf", "275.pdf", "276.pdf", "277.pdf",
            "278.pdf", "279.pdf", "280.pdf", "281.pdf", "282.pdf", "283.pdf", "284.pdf", "285.pdf", "286.pdf",
            "287.pdf", "288.pdf", "289.pdf", "290.pdf", "291.pdf", "292.pdf", "293.pdf", "294.pdf", "295.pdf",
            "296.pdf", "297.pdf", "298.pdf", "299.pdf", "300.pdf", "301.pdf", "302.pdf", "303.pdf", "304.pdf",
            "305.pdf", "306.pdf", "307.pdf", "308.pdf", "309.pdf", "310.pdf", "311.pdf", "312.pdf", "313.pdf",
            "314.pdf", "315.pdf", "316.pdf", "317.pdf", "318.pdf", "319.pdf", "320.pdf", "321.pdf", "322.pdf",
            "323.pdf", "324.pdf", "325.pdf", "326.pdf", "327.pdf", "328.pdf", "329.pdf", "330.pdf", "331.pdf",
            "332.pdf", "333.pdf", "334.pdf", "335.pdf", "336.pdf", "337.pdf", "338.pdf", "339.pdf", "340.pdf",
            "341.pdf", "342.pdf", "343.pdf", "344.pdf", "345.pdf", "346.pdf", "347.pdf", "348.pdf", "349.pdf",
            "350.pdf", "351.pdf", "352.pdf", "353.pdf", "354.pdf", "355.pdf", "356.pdf", "357.pdf", "358.pdf",
            "359.pdf", "360.pdf", "361.pdf", "362.pdf", "363.pdf", "364.pdf", "365.pdf", "366.pdf", "367.pdf",
            "368.pdf", "369.pdf", "370.pdf", "371.pdf", "372.pdf", "373.pdf", "374.pdf", "375.pdf", "376.pdf",
            "377.pdf", "378.pdf", "379.pdf", "380.pdf", "381.pdf", "382.pdf", "383.pdf", "384.pdf", "385.pdf",
            "386.pdf", "387.pdf", "388.pdf", "389.pdf", "390.pdf", "391.pdf", "392.pdf", "393.pdf", "394.pdf",
            "395.pdf"};

    /**
     * Sets up theme, content view, action bar, the static progress bar and the permission calls.
     * List wiring happens in onResume instead, which reruns on every return to the foreground,
     * whereas this method runs once per activity instance.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate and setContentView, because the theme is read when views
        // are inflated. Applied later, it would leave the inflated layout with the previous
        // theme's text appearance. Constants.appFontTheme is read again on every creation, so a
        // changed value takes effect the next time this activity is created, not on an instance
        // already showing.
        setTheme(Constants.appFontTheme);
        // AppCompat's setup in super.onCreate reads the theme applied just above. It has to run
        // before setContentView and getSupportActionBar below.
        super.onCreate(savedInstanceState);
        // The inflated layout must contain views with the ids progressBar and recyclerView. If
        // either is absent, findViewById below yields null, and the calls on recyclerView in
        // onResume have nothing to act on.
        setContentView(R.layout.activity_books);

        // Shows the up arrow, whose press arrives at onSupportNavigateUp below.
        // getSupportActionBar only returns a bar when the applied theme supplies one, so the font
        // theme chosen above has to keep an action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Assigned after setContentView, so the static now points at this instance's bar and any
        // earlier instance's bar is no longer reachable through it.
        progressBar = findViewById(R.id.progressBar);
        // Only looked up here; its layout manager and adapter are attached in onResume, which is
        // where the list gets its rows.
        recyclerView = findViewById(R.id.recyclerView);

        // The helper is built with this activity, and the check and request below are issued on
        // every creation. That includes recreation after a configuration change such as rotation,
        // since nothing here remembers an earlier answer.
        Permissions permissions=new Permissions(BooksActivity.this);
        // Nothing here branches on this check, so the request on the next line runs whatever the
        // check finds.
        permissions.checkPermissionForExternalStorage();
        // This class overrides no permission result callback and does not wait on the outcome. The
        // list is set up in onResume whether or not access has been granted.
        permissions.requestPermissionForExternalStorage();

    }

    /**
     * Runs after onCreate and after every return to the foreground, for example when coming back
     * from another activity. Each run discards the previous layout manager and adapter and builds
     * new ones from the same arrays. The arrays never change in this class, so the rows are
     * identical each time; only the list objects are new.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Tells RecyclerView that changes in the adapter's contents do not change the
        // RecyclerView's own size, letting it skip re-measuring itself on item updates. Repeating
        // the call on each resume only sets the same flag again.
        recyclerView.setHasFixedSize(true);
        // Built with the application context rather than the activity. With the default vertical
        // orientation, it stacks one row per entry from top to bottom.
        layoutManager = new LinearLayoutManager(getApplicationContext());
        // Attaching a new manager replaces the previous one. Any scroll position the old manager
        // held is not carried over, so the visible part of the list can jump back to the top.
        recyclerView.setLayoutManager(layoutManager);

        // The adapter gets references to all three arrays plus this activity as its fourth
        // argument. The arrays are field initialisers, filled when the instance is constructed, so
        // they already hold their full contents by the time onResume runs.
        booksAdapter = new BooksAdapter(booksNameArray, booksAuthorArray, booksAddressArray, BooksActivity.this);
        // A new adapter makes RecyclerView drop the views bound by the old one and bind rows from
        // this one. The previous adapter is no longer referenced by this class, because the field
        // was overwritten above.
        recyclerView.setAdapter(booksAdapter);
    }

    /**
     * Handles the up arrow enabled in onCreate by treating it as a back press, so up and back
     * leave this screen the same way.
     */
    @Override
    public boolean onSupportNavigateUp() {
        // Runs the same handling as the system back action before the superclass is consulted.
        // Leaving the screen therefore does not depend on the value returned below.
        onBackPressed();
        // The superclass result is returned only after the back action has already run. It reports
        // AppCompat's own up handling and does not decide whether this screen was left.
        return super.onSupportNavigateUp();
    }
}
